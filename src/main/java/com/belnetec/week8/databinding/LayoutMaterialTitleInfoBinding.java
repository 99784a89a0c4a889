/*
 * Holds typed, final references to the seven views with ids in the
 * R.layout.layout_material_title_info layout, and static factories that either inflate that layout
 * or attach to a view already inflated from it. Each factory ends in a ViewDataBinding helper that
 * supplies the concrete subclass, and that subclass fills these fields through the protected
 * constructor. Callers then read the fields directly; nothing here writes to the views.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.luck.picture.lib.widget.MarqueeTextView;

/**
 * Each field is final and assigned exactly once, in the constructor, so a binding instance always
 * points at the same widgets for its lifetime.
 */
public abstract class LayoutMaterialTitleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout ivMore;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageFilterView ivTitleAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final MarqueeTextView tvTitleNickname;

  @NonNull
  public final TextView tvTitleUserInfo;

  /**
   * Subclasses must pass views in this parameter order, which runs alphabetically by field name;
   * swapping two views of the same type, such as ivClose and ivVip, would still compile but wire
   * each field to the wrong widget.
   */
  protected LayoutMaterialTitleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, FrameLayout ivMore, ImageView ivRealPerson, ImageFilterView ivTitleAvatar,
      ImageView ivVip, MarqueeTextView tvTitleNickname, TextView tvTitleUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivRealPerson = ivRealPerson;
    this.ivTitleAvatar = ivTitleAvatar;
    this.ivVip = ivVip;
    this.tvTitleNickname = tvTitleNickname;
    this.tvTitleUserInfo = tvTitleUserInfo;
  }

  @NonNull
  public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; with attachToRoot true and a non-null root
    // the inflated view is added to root, while root alone only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed through the generic
    // argument.
    return ViewDataBinding.<LayoutMaterialTitleInfoBinding>inflateInternal(inflater, R.layout.layout_material_title_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container and the view
    // is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMaterialTitleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMaterialTitleInfoBinding>inflateInternal(inflater, R.layout.layout_material_title_info, null, false, component);
  }

  public static LayoutMaterialTitleInfoBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout, which then gets its fields filled
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMaterialTitleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMaterialTitleInfoBinding)bind(component, view, R.layout.layout_material_title_info);
  }
}
