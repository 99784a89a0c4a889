/*
 * Holds typed references to the thirteen views of the setting_item layout, one final field per
 * view, set once by the constructor and never changed. Callers reach it through inflate or bind.
 * Each overload without a component supplies the default DataBindingComponent, and every path ends
 * in the library's inflateInternal or bind keyed by the setting_item layout id, which builds the
 * concrete subclass and casts it here. Because the fields are final and annotated non-null, a
 * caller can configure the row (title, content, remark, switch, checkbox, icons, divider) straight
 * after inflating, without any view lookup.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.SmoothCheckBox checkbox;

  @NonNull
  public final android.widget.TextView cqContent;

  @NonNull
  public final android.widget.TextView cqTitle;

  @NonNull
  public final android.widget.Space endSpace;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivTitleRight;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout settingContentContainer;

  @NonNull
  public final com.hjq.shape.view.ShapeView settingDivider;

  @NonNull
  public final android.widget.Space space1;

  @NonNull
  public final android.widget.Space startSpace;

  @NonNull
  public final com.belnetec.common.widget.switchbutton.SwitchButton switchButton;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvRemark;

  /**
   * Arguments arrive in the same order as the fields, so reordering parameters would silently swap
   * views of the same type, such as the three Space fields or the three ImageView fields.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.SmoothCheckBox checkbox, android.widget.TextView cqContent, android.widget.TextView cqTitle, android.widget.Space endSpace, android.widget.ImageView image, android.widget.ImageView ivRight, android.widget.ImageView ivTitleRight, androidx.constraintlayout.widget.ConstraintLayout settingContentContainer, com.hjq.shape.view.ShapeView settingDivider, android.widget.Space space1, android.widget.Space startSpace, com.belnetec.common.widget.switchbutton.SwitchButton switchButton, com.ruffian.library.widget.RTextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cqContent = cqContent;
    this.cqTitle = cqTitle;
    this.endSpace = endSpace;
    this.image = image;
    this.ivRight = ivRight;
    this.ivTitleRight = ivTitleRight;
    this.settingContentContainer = settingContentContainer;
    this.settingDivider = settingDivider;
    this.space1 = space1;
    this.startSpace = startSpace;
    this.switchButton = switchButton;
    this.tvRemark = tvRemark;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the row's root layout_ attributes become LayoutParams even when
    // attachToRoot is false.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated setting_item layout for the cast to hold.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
