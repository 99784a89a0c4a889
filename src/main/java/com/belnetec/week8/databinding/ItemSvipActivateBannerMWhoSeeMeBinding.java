/*
 * Gives typed, non-null access to the five identified views of the
 * item_svip_activate_banner_m_who_see_me layout: a constraint container, a rounded image, a banner
 * image and two text views. Instances come from one of the inflate overloads or from bind on an
 * existing tree. Both paths end in the ViewDataBinding base, which builds the concrete binding and
 * supplies the views to the protected constructor.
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

public abstract class ItemSvipActivateBannerMWhoSeeMeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vipPrivilegeBannerImage;

  /**
   * Keeps each supplied view in its final field. The component, root and local field count go to
   * the base unchanged.
   */
  protected ItemSvipActivateBannerMWhoSeeMeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVipPrivilegeBannerTop, ImageFilterView ivAvatar,
      TextView tvIntroduce, TextView tvTitle, ImageView vipPrivilegeBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
    this.ivAvatar = ivAvatar;
    this.tvIntroduce = tvIntroduce;
    this.tvTitle = tvTitle;
    this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
  }

  /**
   * With the default component, root gets the views only if attachToRoot is true. Otherwise root
   * just shapes their layout parameters.
   */
  @NonNull
  public static ItemSvipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented and parentless inflation end in inflateInternal with this layout's resource id,
   * which picks the matching binding.
   */
  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_who_see_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, giving a detached tree.
   */
  @NonNull
  public static ItemSvipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * null and false mean there is no container and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemSvipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSvipActivateBannerMWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_svip_activate_banner_m_who_see_me, null, false, component);
  }

  /**
   * Binds an existing tree inflated from this layout, so the views are not inflated a second time.
   */
  public static ItemSvipActivateBannerMWhoSeeMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSvipActivateBannerMWhoSeeMeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result, which is typed as ViewDataBinding, to this binding type.
    return (ItemSvipActivateBannerMWhoSeeMeBinding)bind(component, view, R.layout.item_svip_activate_banner_m_who_see_me);
  }
}
