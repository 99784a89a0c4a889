/*
 * Inflates or binds the empty_dynamic layout and returns a binding with no view fields, so callers
 * reach its views only through getRoot(). Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.empty_dynamic. Both bind overloads pass the view
 * and that layout id to the base class. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component explicitly.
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

public abstract class EmptyDynamicBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to the base class; the implementing subclass passes 0
   * because the layout watches no observables.
   */
  protected EmptyDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent supplies layout params but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyDynamicBinding>inflateInternal(inflater, R.layout.empty_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the XML root's layout attributes have nothing to apply to and nothing
    // is attached.
    return ViewDataBinding.<EmptyDynamicBinding>inflateInternal(inflater, R.layout.empty_dynamic, null, false, component);
  }

  public static EmptyDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from empty_dynamic.
    return (EmptyDynamicBinding)bind(component, view, R.layout.empty_dynamic);
  }
}
