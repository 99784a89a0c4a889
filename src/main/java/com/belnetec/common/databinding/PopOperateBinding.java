/*
 * Gives typed entry points for inflating or binding the pop_operate layout. Every overload without
 * a component passes the default DataBindingComponent on. All paths end in the library's
 * inflateInternal or bind, which build the concrete binding for that layout id and cast it to this
 * type.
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

public abstract class PopOperateBinding extends ViewDataBinding {
  protected PopOperateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, root, attachToRoot, component);
  }

  @NonNull
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the view is returned unattached, and its root layout_ attributes
    // have no parent to build LayoutParams from.
    return ViewDataBinding.<PopOperateBinding>inflateInternal(inflater, R.layout.pop_operate, null, false, component);
  }

  public static PopOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopOperateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated pop_operate layout.
    return (PopOperateBinding)bind(component, view, R.layout.pop_operate);
  }
}
