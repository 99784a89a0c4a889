/*
 * Holds typed references to the four views of the item_no_certified layout: one ImageView and
 * three TextViews for a title, a quick description and a detailed description. The static inflate
 * overloads create the view tree from that layout. The bind overloads wrap a tree that was already
 * inflated. Either way ViewDataBinding creates the concrete subclass, which supplies the located
 * views through the protected constructor. The calls without a component argument forward
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNoCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView tvDetailedDescription;

  @NonNull
  public final android.widget.TextView tvQuickDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The view arguments must come in this exact order, because the subclass passes them
   * positionally from its bindings array; a swap would put a view in the wrong field or cause a
   * ClassCastException.
   */
  protected ItemNoCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView tvDetailedDescription, android.widget.TextView tvQuickDescription, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDetailedDescription = tvDetailedDescription;
    this.tvQuickDescription = tvQuickDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component; attachToRoot decides whether
    // the new root is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view and set its layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNoCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNoCertifiedBinding>inflateInternal(inflater, R.layout.item_no_certified, null, false, component);
  }

  public static ItemNoCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already exists; the item_no_certified layout id selects which binding
    // the library creates, and the result is cast to this type.
    return (ItemNoCertifiedBinding)bind(component, view, R.layout.item_no_certified);
  }
}
