/*
 * Gives typed access to eleven views of the item_vip_activate_banner_f_more_dynamic layout: two
 * images, an avatar ImageFilterView, a top ConstraintLayout, two text views and five Space views
 * used as layout guides. Static inflate and bind methods create the binding. The overloads that
 * take no component fill in DataBindingUtil's default component and delegate to deprecated
 * versions that name the layout resource. The subclass
 * ItemVipActivateBannerFMoreDynamicBindingImpl finds each view by its slot and hands all eleven to
 * the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemVipActivateBannerFMoreDynamicBinding extends ViewDataBinding {
  @NonNull
  public final Space btH;

  @NonNull
  public final Space btV;

  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * The eleven view parameters arrive in alphabetical order of field name. The Impl reorders the
   * slots to match, so btH receives slot 9 even though it is the first parameter.
   */
  protected ItemVipActivateBannerFMoreDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space btH, Space btV, ConstraintLayout clVipPrivilegeBannerTop,
      ImageView image, ImageFilterView ivAvatar, Space space, Space space1, Space space2,
      TextView tvIntroduce, TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btH = btH;
    this.btV = btV;
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.image = image;
    this.ivAvatar = ivAvatar;
    this.space = space;
    this.space1 = space1;
    this.space2 = space2;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot chooses between adding the view to root or only
    // borrowing root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipActivateBannerFMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_more_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root view detached and its layout parameters unresolved
    // until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFMoreDynamicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipActivateBannerFMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_more_dynamic, null, false, component);
  }

  public static ItemVipActivateBannerFMoreDynamicBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, after filling in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipActivateBannerFMoreDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a tree that was inflated from
    // item_vip_activate_banner_f_more_dynamic.
    return (ItemVipActivateBannerFMoreDynamicBinding)bind(component, view, R.layout.item_vip_activate_banner_f_more_dynamic);
  }
}
