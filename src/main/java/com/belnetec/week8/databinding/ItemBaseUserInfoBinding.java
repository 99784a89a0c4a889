/*
 * Inflates or wraps the item_base_user_info layout and exposes two child views: the ivIcon image
 * and the tvInfo RTextView. The fields are final and are set only in the constructor, from the
 * views the implementation mapped. Every inflate overload passes R.layout.item_base_user_info to
 * ViewDataBinding.inflateInternal. The non-deprecated overloads supply DataBindingUtil's default
 * component, and bind wraps a view that already exists.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * No variables are bound, so callers set the icon and the text through the fields themselves.
 */
public abstract class ItemBaseUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvInfo;

  /**
   * The implementation fills ivIcon from slot 1 and tvInfo from slot 2.
   */
  protected ItemBaseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, com.ruffian.library.widget.RTextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root receives the inflated view and must not be null.
    return ViewDataBinding.<ItemBaseUserInfoBinding>inflateInternal(inflater, R.layout.item_base_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseUserInfoBinding>inflateInternal(inflater, R.layout.item_base_user_info, null, false, component);
  }

  public static ItemBaseUserInfoBinding bind(@NonNull View view) {
    // The default component is used, as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBaseUserInfoBinding)bind(component, view, R.layout.item_base_user_info);
  }
}
