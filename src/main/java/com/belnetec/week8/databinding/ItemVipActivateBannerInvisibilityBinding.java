/*
 * Declares the five views of the item_vip_activate_banner_invisibility layout as public, final,
 * non-null fields, along with factories for the binding. Three routes lead to an instance. inflate
 * with a parent builds the tree under that parent. inflate without one returns an unattached root.
 * bind wraps a view that was already inflated. The variants without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. The fields are
 * set only in the protected constructor, so a subclass must locate every view first.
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

public abstract class ItemVipActivateBannerInvisibilityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipPrivilegeBannerTop;

  /**
   * Holds an ImageFilterView, the ConstraintLayout utility widget, rather than a plain ImageView.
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
   * The field order here fixes the order in which a subclass must pass the views. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected ItemVipActivateBannerInvisibilityBinding(Object _bindingComponent, View _root,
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
  public static ItemVipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives no parent layout params, and attachToRoot then does nothing. With a root
    // and true, the new view becomes root's child.
    return ViewDataBinding.<ItemVipActivateBannerInvisibilityBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_invisibility, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Also uses the default component, but inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipActivateBannerInvisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned binding's root is detached until the caller adds it
    // to a container.
    return ViewDataBinding.<ItemVipActivateBannerInvisibilityBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_invisibility, null, false, component);
  }

  public static ItemVipActivateBannerInvisibilityBinding bind(@NonNull View view) {
    // For a view that already holds this layout, this avoids inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipActivateBannerInvisibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from item_vip_activate_banner_invisibility.
    return (ItemVipActivateBannerInvisibilityBinding)bind(component, view, R.layout.item_vip_activate_banner_invisibility);
  }
}
