/*
 * Declares the typed handle for a layout with two text views, tvEmail and tvWechat. The protected
 * constructor stores both views once in public final fields. Instances come only from the static
 * factories: inflate creates the tree from activity_business_cooperation, and bind wraps a tree
 * that is already inflated. Each overload without a component argument supplies DataBindingUtil's
 * default component and delegates to its deprecated twin.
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

public abstract class ActivityBusinessCooperationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvWechat;

  /**
   * Both views are set here once; the fields are final and cannot be replaced later.
   */
  protected ActivityBusinessCooperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvEmail, android.widget.TextView tvWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmail = tvEmail;
    this.tvWechat = tvWechat;
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the newly inflated layout, whose root view is available through
    // getRoot().
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCooperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root's layout parameters are left for the caller's container
    // to set.
    return ViewDataBinding.<ActivityBusinessCooperationBinding>inflateInternal(inflater, R.layout.activity_business_cooperation, null, false, component);
  }

  public static ActivityBusinessCooperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessCooperationBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_business_cooperation for the cast to hold.
    return (ActivityBusinessCooperationBinding)bind(component, view, R.layout.activity_business_cooperation);
  }
}
