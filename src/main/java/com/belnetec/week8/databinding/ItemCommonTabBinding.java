/*
 * Declares the typed handle for the item_common_tab layout and exposes its two TextViews as final
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_common_tab. The overloads without a component argument first fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCommonTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabText;

  @NonNull
  public final android.widget.TextView tvMsgContent;

  /**
   * Subclasses pass the views in this order, tabText then tvMsgContent. Swapping them would still
   * compile, because both are TextView.
   */
  protected ItemCommonTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabText, android.widget.TextView tvMsgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
    this.tvMsgContent = tvMsgContent;
  }

  @NonNull
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCommonTabBinding>inflateInternal(inflater, R.layout.item_common_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_width and layout_height are not resolved into
    // layout parameters here.
    return ViewDataBinding.<ItemCommonTabBinding>inflateInternal(inflater, R.layout.item_common_tab, null, false, component);
  }

  public static ItemCommonTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCommonTabBinding)bind(component, view, R.layout.item_common_tab);
  }
}
