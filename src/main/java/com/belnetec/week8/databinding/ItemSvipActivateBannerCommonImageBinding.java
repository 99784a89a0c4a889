/*
 * Exposes the views of the item_svip_activate_banner_common_image layout: a ConstraintLayout named
 * clVipPrivilegeBannerTop, two TextViews for a title and an introduction, and an ImageView. The
 * concrete subclass finds these views and hands them to the protected constructor, which keeps
 * them in final fields. The overloads without a component argument use DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those pass
 * R.layout.item_svip_activate_banner_common_image to ViewDataBinding, either to inflate new views
 * or to bind views that already exist.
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

public abstract class ItemSvipActivateBannerCommonImageBinding extends ViewDataBinding {
  /**
   * Assigned from slot 2 of the subclass's mapping array, even though it is the first constructor
   * parameter.
   */
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * The parameters follow alphabetical field order: clVipPrivilegeBannerTop, tvIntroduce, tvTitle,
   * vipPrivilegeBannerImage. The subclass therefore passes slots 2, 4, 3 and 1, in that sequence.
   */
  protected ItemSvipActivateBannerCommonImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, TextView tvIntroduce,
      TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  @NonNull
  public static ItemSvipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSvipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the new view its layout parameters. attachToRoot chooses whether the
    // view is added to root as well.
    return ViewDataBinding.<ItemSvipActivateBannerCommonImageBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_common_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSvipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemSvipActivateBannerCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for adding the returned root to a
    // container.
    return ViewDataBinding.<ItemSvipActivateBannerCommonImageBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_common_image, null, false, component);
  }

  public static ItemSvipActivateBannerCommonImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSvipActivateBannerCommonImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is found by the layout id, so the cast holds only for a view inflated from
    // this layout.
    return (ItemSvipActivateBannerCommonImageBinding)bind(component, view, R.layout.item_svip_activate_banner_common_image);
  }
}
