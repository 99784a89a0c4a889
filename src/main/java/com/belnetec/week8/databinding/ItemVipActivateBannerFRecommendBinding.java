/*
 * Holds typed references to ten views of the item_vip_activate_banner_f_recommend layout: a banner
 * image, an avatar ImageFilterView, a top ConstraintLayout, two text views and five Space views
 * named for the edges they mark. Static factories either inflate this layout or wrap a view tree
 * that is already inflated. Overloads that take no component pass DataBindingUtil's default
 * component to deprecated versions, which hand the layout id to ViewDataBinding. A concrete
 * subclass fills the fields through the protected constructor, in the same way as the other banner
 * items.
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

public abstract class ItemVipActivateBannerFRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final Space space1Start;

  @NonNull
  public final Space space1Top;

  @NonNull
  public final Space space2Start;

  @NonNull
  public final Space space4Bottom;

  @NonNull
  public final Space space4End;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * The ten view parameters are in alphabetical order of field name, from clVipPrivilegeBannerTop
   * to vipPrivilegeBannerImage. A subclass must pass its looked-up views in this order, whatever
   * slot each view holds.
   */
  protected ItemVipActivateBannerFRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, ImageFilterView ivAvatar,
      Space space1Start, Space space1Top, Space space2Start, Space space4Bottom, Space space4End,
      TextView tvIntroduce, TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    // The base constructor runs first. The final view fields are then assigned once and stay fixed
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.ivAvatar = ivAvatar;
    this.space1Start = space1Start;
    this.space1Top = space1Top;
    this.space2Start = space2Start;
    this.space4Bottom = space4Bottom;
    this.space4End = space4End;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout parameters
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_vip_activate_banner_f_recommend under the given root
    // and returns the binding of the new tree.
    return ViewDataBinding.<ItemVipActivateBannerFRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the root's layout parameters wait until the caller
    // attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemVipActivateBannerFRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the one-argument overload: nothing is attached and no
    // parent parameters apply.
    return ViewDataBinding.<ItemVipActivateBannerFRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_f_recommend, null, false, component);
  }

  public static ItemVipActivateBannerFRecommendBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one, and fills in the
    // default component first.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemVipActivateBannerFRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree came from item_vip_activate_banner_f_recommend, the layout id
    // passed with it.
    return (ItemVipActivateBannerFRecommendBinding)bind(component, view, R.layout.item_vip_activate_banner_f_recommend);
  }
}
