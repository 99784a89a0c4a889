/*
 * Typed access to the cover image and two text views of item_vip_banner_female0. Instances come
 * from inflate or bind. The overloads without a component fill in DataBindingUtil's default and
 * delegate to the ones that take it; both end in ViewDataBinding helpers keyed by this layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipBannerFemale0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of field name. tvIntroduce comes before tvTitle, and both
   * are TextViews, so swapping them would compile yet show each field the other view.
   */
  protected ItemVipBannerFemale0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView tvIntroduce, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipBannerFemale0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBannerFemale0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_vip_banner_female0 and returns the binding for it.
    return ViewDataBinding.<ItemVipBannerFemale0Binding>inflateInternal(inflater, R.layout.item_vip_banner_female0, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBannerFemale0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBannerFemale0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view is created detached.
    return ViewDataBinding.<ItemVipBannerFemale0Binding>inflateInternal(inflater, R.layout.item_vip_banner_female0, null, false, component);
  }

  public static ItemVipBannerFemale0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBannerFemale0Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding returned for this layout id.
    return (ItemVipBannerFemale0Binding)bind(component, view, R.layout.item_vip_banner_female0);
  }
}
