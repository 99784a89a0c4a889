/*
 * Declares the six views of the item_vip_activate_banner_m_burn_after_read layout, including a
 * ConstraintLayout Guideline, and the static ways to get a binding for them. The inflate overloads
 * build that layout. The bind overloads wrap a view built from it earlier. Each overload without a
 * component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The
 * protected constructor is the only place the final fields are set, so a subclass must resolve all
 * six views before calling it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipActivateBannerMBurnAfterReadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  /**
   * A Guideline, which positions other constraints and draws nothing. It is still exposed like the
   * other views.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * An ImageFilterView, the ConstraintLayout utility image widget.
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
   * Compared with the sibling banner bindings, this adds the Guideline as the second view
   * parameter. A subclass must pass it in that position.
   */
  protected ItemVipActivateBannerMBurnAfterReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, Guideline guideline,
      ImageFilterView ivAvatar, TextView tvIntroduce, TextView tvTitle,
      ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.guideline = guideline;
    this.ivAvatar = ivAvatar;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemVipActivateBannerMBurnAfterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerMBurnAfterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With a null
    // root, there are no parent layout params and attachToRoot is ignored.
    return ViewDataBinding.<ItemVipActivateBannerMBurnAfterReadBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_burn_after_read, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerMBurnAfterReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the path with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerMBurnAfterReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates unattached, so the caller is responsible for adding the root view to a
    // parent.
    return ViewDataBinding.<ItemVipActivateBannerMBurnAfterReadBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_burn_after_read, null, false, component);
  }

  public static ItemVipActivateBannerMBurnAfterReadBinding bind(@NonNull View view) {
    // Reuses an already-inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipActivateBannerMBurnAfterReadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_vip_activate_banner_m_burn_after_read.
    return (ItemVipActivateBannerMBurnAfterReadBinding)bind(component, view, R.layout.item_vip_activate_banner_m_burn_after_read);
  }
}
