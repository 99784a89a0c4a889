/*
 * Binds the toast_warn layout, which exposes no views with ids, so only factories and a
 * pass-through constructor exist. Every factory resolves R.layout.toast_warn through a
 * ViewDataBinding helper that returns the concrete binding. The overloads without a component add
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

public abstract class ToastWarnBinding extends ViewDataBinding {
  /**
   * No fields are kept here; the int is the observable-field count for the base class.
   */
  protected ToastWarnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false leaves it for the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a parentless root, for example for use as a toast view.
    return ViewDataBinding.<ToastWarnBinding>inflateInternal(inflater, R.layout.toast_warn, null, false, component);
  }

  public static ToastWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so view should be the root of an inflated toast_warn tree.
    return (ToastWarnBinding)bind(component, view, R.layout.toast_warn);
  }
}
