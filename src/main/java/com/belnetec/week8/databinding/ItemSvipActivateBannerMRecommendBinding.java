/*
 * Gives typed, non-null access to the ten identified views of the
 * item_svip_activate_banner_m_recommend layout. These include five spacers, a constraint
 * container, a rounded image, one more image view and two text views. An instance comes either
 * from inflating the layout through an inflate overload or from wrapping an existing view tree
 * with bind. Both paths go through the ViewDataBinding base, which builds the concrete binding and
 * passes the located views to the protected constructor, where each final field is set exactly
 * once.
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

public abstract class ItemSvipActivateBannerMRecommendBinding extends ViewDataBinding {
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
   * Each argument is a view already found in the tree. The first three are passed on to the base,
   * and the rest are kept in the matching fields.
   */
  protected ItemSvipActivateBannerMRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, ImageFilterView ivAvatar,
      Space space1Start, Space space1Top, Space space2Start, Space space4Bottom, Space space4End,
      TextView tvIntroduce, TextView tvTitle, ImageView vipPrivilegeBannerImage) {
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

  /**
   * Default-component form. attachToRoot decides whether root becomes the parent of the inflated
   * views or only provides their layout parameters.
   */
  @NonNull
  public static ItemSvipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Names this layout's resource id so the base builds the recommend binding rather than another
   * one. A null component is accepted.
   */
  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMRecommendBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_recommend, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated tree comes back detached and can be added to a container later.
   */
  @NonNull
  public static ItemSvipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so no parent is involved and nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMRecommendBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_recommend, null, false, component);
  }

  /**
   * For a tree already inflated from this layout, this returns a binding over it without inflating
   * again.
   */
  public static ItemSvipActivateBannerMRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipActivateBannerMRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base returns a ViewDataBinding for the layout id, and the cast narrows it to this type.
    return (ItemSvipActivateBannerMRecommendBinding)bind(component, view, R.layout.item_svip_activate_banner_m_recommend);
  }
}
