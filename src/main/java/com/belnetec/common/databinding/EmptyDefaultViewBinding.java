/*
 * Declares the binding for the empty-state layout: an image, a tip text and a bottom text exposed
 * as final fields, plus static factories. The public inflate and bind overloads supply
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which inflate or
 * bind R.layout.empty_default_view through ViewDataBinding and cast the result to this type.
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

public abstract class EmptyDefaultViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivEmptyBg;

  @NonNull
  public final android.widget.TextView tvNoDataTip;

  @NonNull
  public final android.widget.TextView tvTipBottom;

  /**
   * Subclasses pass the views in field order. The fields are final, so the views a binding holds
   * never change.
   */
  protected EmptyDefaultViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivEmptyBg, android.widget.TextView tvNoDataTip, android.widget.TextView tvTipBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmptyBg = ivEmptyBg;
    this.tvNoDataTip = tvNoDataTip;
    this.tvTipBottom = tvTipBottom;
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With a null root, the XML's
    // layout params are not applied.
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyDefaultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view and give it layout
    // params.
    return ViewDataBinding.<EmptyDefaultViewBinding>inflateInternal(inflater, R.layout.empty_default_view, null, false, component);
  }

  public static EmptyDefaultViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDefaultViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyDefaultViewBinding)bind(component, view, R.layout.empty_default_view);
  }
}
