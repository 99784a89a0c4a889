/*
 * Declares the binding for the select-text pop item. The layout has no named views, so the binding
 * adds only static factories. The two public inflate overloads and bind pass DataBindingUtil's
 * default component to deprecated overloads. Those inflate or bind R.layout.item_select_text_pop
 * and cast the result to this type.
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

public abstract class ItemSelectTextPopBinding extends ViewDataBinding {
  /**
   * Takes only the root and the field count, because no views are exposed as fields.
   */
  protected ItemSelectTextPopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectTextPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the detached root for an adapter or popup to
    // place.
    return ViewDataBinding.<ItemSelectTextPopBinding>inflateInternal(inflater, R.layout.item_select_text_pop, null, false, component);
  }

  public static ItemSelectTextPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectTextPopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_select_text_pop layout for the cast to this
    // type to hold.
    return (ItemSelectTextPopBinding)bind(component, view, R.layout.item_select_text_pop);
  }
}
