/*
 * Holds typed references to the background shape, menu image and text of
 * item_personal_info_dynamic_no_img. Static factories return a filled instance, either by
 * inflating that layout or by binding a view already inflated from it. Shorter overloads supply
 * DataBindingUtil's default component and forward to the deprecated forms. The deprecated forms
 * call ViewDataBinding with this layout's id. A subclass sets the three final fields in the
 * protected constructor before any caller reads them.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;

@SuppressWarnings("unused")
public abstract class ItemPersonalInfoDynamicNoImgBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView dynamicTextBg;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvDynamicDes;

  /**
   * Copies each supplied view into its field. The local field count is forwarded unchanged.
   */
  protected ItemPersonalInfoDynamicNoImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView dynamicTextBg, ImageView ivMenu, TextView tvDynamicDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicTextBg = dynamicTextBg;
    this.ivMenu = ivMenu;
    this.tvDynamicDes = tvDynamicDes;
  }

  @NonNull
  public static ItemPersonalInfoDynamicNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoDynamicNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true. A null root provides no
    // layout parameters.
    return ViewDataBinding.<ItemPersonalInfoDynamicNoImgBinding>inflateInternal(inflater, R.layout.item_personal_info_dynamic_no_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfoDynamicNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoDynamicNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the result is left to the caller.
    return ViewDataBinding.<ItemPersonalInfoDynamicNoImgBinding>inflateInternal(inflater, R.layout.item_personal_info_dynamic_no_img, null, false, component);
  }

  public static ItemPersonalInfoDynamicNoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfoDynamicNoImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must originate from item_personal_info_dynamic_no_img, or the cast to this type
    // does not hold.
    return ((ItemPersonalInfoDynamicNoImgBinding)bind(component, view, R.layout.item_personal_info_dynamic_no_img));
  }
}
