/*
 * Exposes the ivSignState ImageView, the plain View slBg and the tvIncreaseExposure TextView of
 * item_sign_in, plus static factories to inflate that layout or bind an existing view of it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to ones that call
 * inflateInternal or bind with R.layout.item_sign_in, casting the result to this type.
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

public abstract class ItemSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSignState;

  @NonNull
  public final android.view.View slBg;

  @NonNull
  public final android.widget.TextView tvIncreaseExposure;

  /**
   * slBg is typed as android.view.View, so any View subclass under that id fits the field.
   */
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSignState, android.view.View slBg, android.widget.TextView tvIncreaseExposure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignState = ivSignState;
    this.slBg = slBg;
    this.tvIncreaseExposure = tvIncreaseExposure;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  public static ItemSignInBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sign_in.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}
