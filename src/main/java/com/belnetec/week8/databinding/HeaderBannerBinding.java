/*
 * Gives typed access to three views of the header_banner layout: a com.youth.banner.Banner named
 * banner and two plain Views, bannerHeader and bannerPlah. All three are final and set once by the
 * protected constructor. The inflate overloads create a new tree from the layout, and the bind
 * overloads wrap a tree that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which make the library call
 * with R.layout.header_banner.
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

public abstract class HeaderBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final android.view.View bannerHeader;

  @NonNull
  public final android.view.View bannerPlah;

  /**
   * The two View parameters share a type, so a subclass must keep their order, bannerHeader then
   * bannerPlah, or they will be swapped without any error.
   */
  protected HeaderBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, android.view.View bannerHeader, android.view.View bannerPlah) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerHeader = bannerHeader;
    this.bannerPlah = bannerPlah;
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the returned root has no parent or parent layout parameters.
    return ViewDataBinding.<HeaderBannerBinding>inflateInternal(inflater, R.layout.header_banner, null, false, component);
  }

  public static HeaderBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a header_banner tree, or the cast to HeaderBannerBinding does not hold.
    return (HeaderBannerBinding)bind(component, view, R.layout.header_banner);
  }
}
