/*
 * Typed access to the two text views of the permission_top_view layout, plus factories that
 * inflate that layout or bind an existing view from it. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.permission_top_view. Overloads without a
 * component argument substitute DataBindingUtil's default component.
 */
package com.belnetec.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;

/**
 * Callers use this abstract type, and the data binding runtime supplies the concrete instance for
 * the layout.
 */
public abstract class PermissionTopViewBinding extends ViewDataBinding {
  /**
   * Holds the description text under the title; both fields are set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Reserved for subclasses, which pass views already cast from the mapped bindings array.
   */
  protected PermissionTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDescription, TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the given binding component and returns the binding attached to the new
    // root view.
    return ViewDataBinding.<PermissionTopViewBinding>inflateInternal(inflater, R.layout.permission_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Neither a parent nor layout parameters are supplied, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<PermissionTopViewBinding>inflateInternal(inflater, R.layout.permission_top_view, null, false, component);
  }

  /**
   * Use this when the view hierarchy was inflated elsewhere but came from permission_top_view.
   */
  public static PermissionTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to this layout.
    return (PermissionTopViewBinding)bind(component, view, R.layout.permission_top_view);
  }
}
