/*
 * Exposes the ivCover and ivShareQr ImageViews of item_share_poster_style_2 and provides static
 * ways to inflate that layout or bind a view already inflated from it. All inflate paths reach
 * inflateInternal with R.layout.item_share_poster_style_2, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemSharePosterStyle2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivShareQr;

  /**
   * ivCover and ivShareQr are stored in the order given, matching slots 1 and 2 filled by the Impl
   * constructor.
   */
  protected ItemSharePosterStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.ImageView ivShareQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivShareQr = ivShareQr;
  }

  @NonNull
  public static ItemSharePosterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload so the default component is applied in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSharePosterStyle2Binding>inflateInternal(inflater, R.layout.item_share_poster_style_2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSharePosterStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSharePosterStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is returned detached.
    return ViewDataBinding.<ItemSharePosterStyle2Binding>inflateInternal(inflater, R.layout.item_share_poster_style_2, null, false, component);
  }

  public static ItemSharePosterStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSharePosterStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_share_poster_style_2, the layout id passed to
    // bind.
    return (ItemSharePosterStyle2Binding)bind(component, view, R.layout.item_share_poster_style_2);
  }
}
