/*
 * Gives typed, non-null access to the eleven identified views of the
 * item_svip_activate_banner_m_more_dynamic layout. Callers get an instance in one of two ways.
 * They can inflate the layout through an inflate overload, or wrap a view tree that already exists
 * with bind. Both paths end in the ViewDataBinding base, which builds the matching concrete
 * binding and passes the located views to the protected constructor. Every field is final and set
 * once there, so a binding stays tied to the one view tree it was made for.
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

public abstract class ItemSvipActivateBannerMMoreDynamicBinding extends ViewDataBinding {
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
   * Stores each view that was already located in the inflated tree. _localFieldCount is handed
   * straight to the base together with the component and root.
   */
  protected ItemSvipActivateBannerMMoreDynamicBinding(Object _bindingComponent, View _root,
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

  /**
   * Uses the default binding component. When attachToRoot is true, the new views are added to
   * root. When it is false, root only supplies layout parameters for the inflated top view.
   */
  @NonNull
  public static ItemSvipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument overload below. Naming this layout's
   * resource id lets the base create the matching binding. component may be null.
   */
  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMMoreDynamicBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_more_dynamic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The result is therefore detached, and its top-level layout attributes
   * are not turned into parameters until it is added to a container.
   */
  @NonNull
  public static ItemSvipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMMoreDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMMoreDynamicBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_more_dynamic, null, false, component);
  }

  /**
   * Wraps views that were already inflated from this layout instead of inflating new ones.
   */
  public static ItemSvipActivateBannerMMoreDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipActivateBannerMMoreDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base method returns a general ViewDataBinding for the given layout id, so the result is
    // narrowed to this type.
    return (ItemSvipActivateBannerMMoreDynamicBinding)bind(component, view, R.layout.item_svip_activate_banner_m_more_dynamic);
  }
}
