/*
 * Declares the binding for the loading animation layout, which exposes no views as fields. Every
 * public factory supplies DataBindingUtil's default component. Each one ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.loading_anim_view and returns the result
 * cast to this type.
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

public abstract class LoadingAnimViewBinding extends ViewDataBinding {
  /**
   * Only the root and the field count reach ViewDataBinding, since subclasses have no views to
   * pass.
   */
  protected LoadingAnimViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated layout takes root's layout params, and it is added to root
    // only if attachToRoot is true.
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAnimViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoadingAnimViewBinding>inflateInternal(inflater, R.layout.loading_anim_view, null, false, component);
  }

  public static LoadingAnimViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAnimViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated loading_anim_view layout for the cast to this type
    // to hold.
    return (LoadingAnimViewBinding)bind(component, view, R.layout.loading_anim_view);
  }
}
