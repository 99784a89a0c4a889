/*
 * Wraps the item_my_wechat layout, which exposes no views as fields, and provides the factories
 * that inflate it or attach to a view already inflated from it. All inflate overloads end in
 * inflateInternal and all bind overloads end in the library's bind, each with this layout id. The
 * overloads without a component use DataBindingUtil's default.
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

public abstract class ItemMyWechatBinding extends ViewDataBinding {
  /**
   * With no named child views, the constructor only passes the component, root and observable
   * field count to the parent.
   */
  protected ItemMyWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWechatBinding>inflateInternal(inflater, R.layout.item_my_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return ViewDataBinding.<ItemMyWechatBinding>inflateInternal(inflater, R.layout.item_my_wechat, null, false, component);
  }

  public static ItemMyWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyWechatBinding)bind(component, view, R.layout.item_my_wechat);
  }
}
