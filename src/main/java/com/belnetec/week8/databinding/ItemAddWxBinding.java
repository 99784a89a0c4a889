/*
 * Provides typed inflation and binding for the item_add_wx layout. The public overloads default
 * the component through DataBindingUtil. The deprecated overloads hand the layout id to
 * ViewDataBinding.inflateInternal, or to the static bind for an existing view. No view fields are
 * declared, so the returned binding is useful for its root and lifecycle only.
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

public abstract class ItemAddWxBinding extends ViewDataBinding {
  protected ItemAddWxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component defaults to whatever DataBindingUtil holds globally, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddWxBinding>inflateInternal(inflater, R.layout.item_add_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached and without parent layout
    // params.
    return ViewDataBinding.<ItemAddWxBinding>inflateInternal(inflater, R.layout.item_add_wx, null, false, component);
  }

  public static ItemAddWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_add_wx hierarchy.
    return (ItemAddWxBinding)bind(component, view, R.layout.item_add_wx);
  }
}
