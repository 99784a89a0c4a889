/*
 * Gives typed access to the ImageView of the item_mine_banner layout and the static ways to create
 * or attach this binding. The inflate overloads use either the caller's parent and attach choice
 * or a detached root, then call inflateInternal. The bind overloads hand an existing view and this
 * layout id to the library's bind. Overloads without a component use DataBindingUtil's default.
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

public abstract class ItemMineBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  /**
   * A subclass passes in the image view it found; bannerImage is final and assigned once.
   */
  protected ItemMineBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineBannerBinding>inflateInternal(inflater, R.layout.item_mine_banner, null, false, component);
  }

  public static ItemMineBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_mine_banner; the layout id lets the library pick
    // the matching binding.
    return (ItemMineBannerBinding)bind(component, view, R.layout.item_mine_banner);
  }
}
