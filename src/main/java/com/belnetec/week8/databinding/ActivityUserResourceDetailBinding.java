/*
 * Gives the user resource detail layout a binding type with no view fields, so the only view
 * reachable through it is the root. All inflate and bind overloads target
 * R.layout.activity_user_resource_detail. The ones without a component pass DataBindingUtil's
 * default and delegate to the deprecated versions, which call the ViewDataBinding helpers.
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

public abstract class ActivityUserResourceDetailBinding extends ViewDataBinding {
  /**
   * Takes no views because the layout exposes none by id; it only forwards to ViewDataBinding.
   */
  protected ActivityUserResourceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root, which may be null, only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUserResourceDetailBinding>inflateInternal(inflater, R.layout.activity_user_resource_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserResourceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserResourceDetailBinding>inflateInternal(inflater, R.layout.activity_user_resource_detail, null, false, component);
  }

  public static ActivityUserResourceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserResourceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserResourceDetailBinding)bind(component, view, R.layout.activity_user_resource_detail);
  }
}
