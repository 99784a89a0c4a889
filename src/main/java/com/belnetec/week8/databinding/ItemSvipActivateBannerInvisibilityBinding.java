/*
 * Exposes the views of the item_svip_activate_banner_invisibility layout. These are the same kinds
 * as in the common-image banner binding, plus an ImageFilterView named ivAvatar. The concrete
 * subclass finds the five views and passes them to the protected constructor, which keeps them in
 * final fields. Overloads without a component argument look up DataBindingUtil's default component
 * and delegate to deprecated overloads. Those pass R.layout.item_svip_activate_banner_invisibility
 * to ViewDataBinding to inflate new views or to wrap an existing view.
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

public abstract class ItemSvipActivateBannerInvisibilityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  /**
   * An ImageFilterView from the ConstraintLayout library. It is taken from slot 3 of the
   * subclass's array and is the second constructor argument.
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
   * The views arrive in alphabetical field order: clVipPrivilegeBannerTop, ivAvatar, tvIntroduce,
   * tvTitle, vipPrivilegeBannerImage. The subclass supplies them from slots 2, 3, 5, 4 and 1.
   */
  protected ItemSvipActivateBannerInvisibilityBinding(Object _bindingComponent, View _root,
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
  public static ItemSvipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSvipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it provides the layout parameters of the new view. attachToRoot then
    // decides whether the view is added to root.
    return ViewDataBinding.<ItemSvipActivateBannerInvisibilityBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_invisibility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSvipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemSvipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment, the returned view has no parent until a caller adds it.
    return ViewDataBinding.<ItemSvipActivateBannerInvisibilityBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_invisibility, null, false, component);
  }

  public static ItemSvipActivateBannerInvisibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSvipActivateBannerInvisibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only for views inflated from
    // item_svip_activate_banner_invisibility.
    return (ItemSvipActivateBannerInvisibilityBinding)bind(component, view, R.layout.item_svip_activate_banner_invisibility);
  }
}
