/*
 * Data binding base type for the custom_toast_view layout. Every static inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default component, and the deprecated overloads take it
 * explicitly. The layout exposes no views with ids and no variables, so the class declares no
 * fields and only forwards to its base type.
 */
package com.belnetec.devpkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.R;

public abstract class CustomToastViewBinding extends ViewDataBinding {
  protected CustomToastViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomToastViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and never attaches, so the root's layout parameters are not
    // resolved against any container; the caller must add the view somewhere itself.
    return ViewDataBinding.<CustomToastViewBinding>inflateInternal(inflater, R.layout.custom_toast_view, null, false, component);
  }

  public static CustomToastViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToastViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_toast_view.
    return (CustomToastViewBinding)bind(component, view, R.layout.custom_toast_view);
  }
}
