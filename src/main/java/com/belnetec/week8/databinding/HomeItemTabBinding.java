/*
 * Binding type for the home_item_tab layout. It has no view fields, so it only builds or wraps
 * that tree through the library. The inflate overloads create a new tree, attached to a parent or
 * not. The bind overloads wrap an existing tree. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated variants, which carry
 * R.layout.home_item_tab.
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

public abstract class HomeItemTabBinding extends ViewDataBinding {
  /**
   * Only the base arguments are taken, because the layout has no views with ids to expose.
   */
  protected HomeItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; it is used either as the parent or only for layout parameters, depending
    // on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so attaching the result to a container is left to the caller.
    return ViewDataBinding.<HomeItemTabBinding>inflateInternal(inflater, R.layout.home_item_tab, null, false, component);
  }

  public static HomeItemTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of a home_item_tab tree, which the cast assumes.
    return (HomeItemTabBinding)bind(component, view, R.layout.home_item_tab);
  }
}
