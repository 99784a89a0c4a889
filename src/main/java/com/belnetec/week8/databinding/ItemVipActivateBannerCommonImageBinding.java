/*
 * Holds typed references to the four views of the item_vip_activate_banner_common_image layout: a
 * banner image, a top ConstraintLayout, and two text views. Static factories either inflate the
 * layout, with or without a parent, or bind a view that already exists. The overloads that take no
 * component supply DataBindingUtil's default one and forward to deprecated variants, which pass
 * the layout id to ViewDataBinding. The concrete ItemVipActivateBannerCommonImageBindingImpl fills
 * the fields through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipActivateBannerCommonImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * The view parameters follow the alphabetical order of the field names, not the slot order. The
   * Impl therefore passes slots 2, 4, 3 and 1 in that sequence.
   */
  protected ItemVipActivateBannerCommonImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, TextView tvIntroduce,
      TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemVipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used. attachToRoot decides whether the inflated view is added to
    // root or root only lends it layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipActivateBannerCommonImageBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_common_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null root, the banner's root layout parameters are not resolved
    // until the caller attaches it.
    return ViewDataBinding.<ItemVipActivateBannerCommonImageBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_common_image, null, false, component);
  }

  public static ItemVipActivateBannerCommonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipActivateBannerCommonImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view tree that was inflated from item_vip_activate_banner_common_image,
    // because the result is cast to this type.
    return (ItemVipActivateBannerCommonImageBinding)bind(component, view, R.layout.item_vip_activate_banner_common_image);
  }
}
