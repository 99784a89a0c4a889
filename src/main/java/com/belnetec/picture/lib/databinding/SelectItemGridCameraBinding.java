/*
 * Gives typed entry points for the camera grid item layout. All inflate overloads end in
 * inflateInternal with R.layout.select_item_grid_camera, and bind wraps a view already inflated
 * from that layout. The overloads without a component supply DataBindingUtil's default component;
 * those taking one are deprecated.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public abstract class SelectItemGridCameraBinding extends ViewDataBinding {
  protected SelectItemGridCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectItemGridCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the view joins root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemGridCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns a binding attached to the newly inflated view.
    return ViewDataBinding.<SelectItemGridCameraBinding>inflateInternal(inflater, R.layout.select_item_grid_camera, root, attachToRoot, component);
  }

  @NonNull
  public static SelectItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectItemGridCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<SelectItemGridCameraBinding>inflateInternal(inflater, R.layout.select_item_grid_camera, null, false, component);
  }

  public static SelectItemGridCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectItemGridCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout, whose id is passed so the right binding is
    // built.
    return (SelectItemGridCameraBinding)bind(component, view, R.layout.select_item_grid_camera);
  }
}
