/*
 * Declares the five views of the item_vip_activate_banner_f_who_see_me layout as final, non-null
 * fields, and the static entry points that create the binding. The inflate overloads create the
 * view tree from that layout. The bind overloads wrap a view that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * counterpart. A subclass finds the views and supplies them through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipActivateBannerFWhoSeeMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  /**
   * An ImageFilterView from ConstraintLayout's utils package, not a plain ImageView, so it can
   * take that widget's image adjustments.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * The subclass passes views it already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch.
   */
  protected ItemVipActivateBannerFWhoSeeMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, ImageFilterView ivAvatar,
      TextView tvIntroduce, TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.ivAvatar = ivAvatar;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemVipActivateBannerFWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need to hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated layout is added to root. If root is null, no parent
    // layout params apply and attachToRoot has no effect.
    return ViewDataBinding.<ItemVipActivateBannerFWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_who_see_me, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerFWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemVipActivateBannerFWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_who_see_me, null, false, component);
  }

  public static ItemVipActivateBannerFWhoSeeMeBinding bind(@NonNull View view) {
    // Wraps a view inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipActivateBannerFWhoSeeMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource. A view from another
    // layout fails here.
    return (ItemVipActivateBannerFWhoSeeMeBinding)bind(component, view, R.layout.item_vip_activate_banner_f_who_see_me);
  }
}
