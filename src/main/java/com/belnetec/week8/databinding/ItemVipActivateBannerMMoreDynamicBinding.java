/*
 * Declares the eleven views of the item_vip_activate_banner_m_more_dynamic layout as public,
 * final, non-null fields, and the static entry points that produce a binding for them. Besides the
 * top container, avatar, texts and two images, the layout exposes five Space views. The inflate
 * overloads create the tree, and the bind overloads wrap an existing one. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 * Every field is set once, through the protected constructor, in the order of its parameters.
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

public abstract class ItemVipActivateBannerMMoreDynamicBinding extends ViewDataBinding {
  /**
   * Five fields, btH, btV, space, space1 and space2, hold Space views. A Space draws nothing and
   * only takes up room in the layout.
   */
  @NonNull
  public final Space btH;

  @NonNull
  public final Space btV;

  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  /**
   * A second ImageView, separate from vipPrivilegeBannerImage.
   */
  @NonNull
  public final ImageView image;

  /**
   * The avatar is an ImageFilterView from ConstraintLayout's utils package.
   */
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
   * A subclass must pass all eleven views in exactly this order. Two same-typed neighbours
   * swapped, such as btH and btV or image and vipPrivilegeBannerImage, would compile but bind the
   * wrong views.
   */
  protected ItemVipActivateBannerMMoreDynamicBinding(Object _bindingComponent, View _root,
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
  public static ItemVipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root. When root is
    // null, no parent layout params are applied and attachToRoot has no effect.
    return ViewDataBinding.<ItemVipActivateBannerMMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_more_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ItemVipActivateBannerMMoreDynamicBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_more_dynamic, null, false, component);
  }

  public static ItemVipActivateBannerMMoreDynamicBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipActivateBannerMMoreDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have come from item_vip_activate_banner_m_more_dynamic, or the cast fails.
    return (ItemVipActivateBannerMMoreDynamicBinding)bind(component, view, R.layout.item_vip_activate_banner_m_more_dynamic);
  }
}
