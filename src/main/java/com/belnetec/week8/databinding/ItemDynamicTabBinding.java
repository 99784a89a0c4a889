/*
 * Binding for the item_dynamic_tab layout that exposes its single id'd view, the titleText
 * TextView, and offers static inflate and bind entry points for that layout. The three-argument
 * inflate forwards to the four-argument form with DataBindingUtil's default component. The
 * one-argument form inflates with no parent and no attachment. Both end in
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemDynamicTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The caller supplies titleText already located in the layout, and it is stored once and never
   * reassigned.
   */
  protected ItemDynamicTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. The layout id is fixed, so the result always wraps item_dynamic_tab.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTabBinding>inflateInternal(inflater, R.layout.item_dynamic_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicTabBinding>inflateInternal(inflater, R.layout.item_dynamic_tab, null, false, component);
  }

  public static ItemDynamicTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of item_dynamic_tab and casts the generic bind result to this type.
   */
  @Deprecated
  public static ItemDynamicTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicTabBinding)bind(component, view, R.layout.item_dynamic_tab);
  }
}
