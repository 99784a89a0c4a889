/*
 * Gives code a typed handle for the activity_login_risk_auth layout through static inflate and
 * bind factories. Every inflate overload ends in the library's inflateInternal and every bind
 * overload in its bind, always with this layout's resource id. The overloads without a component
 * argument fill in the default data binding component.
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

public abstract class ActivityLoginRiskAuthBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable local fields they track; the concrete class for this
   * layout passes 0.
   */
  protected ActivityLoginRiskAuthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginRiskAuthBinding>inflateInternal(inflater, R.layout.activity_login_risk_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRiskAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityLoginRiskAuthBinding>inflateInternal(inflater, R.layout.activity_login_risk_auth, null, false, component);
  }

  public static ActivityLoginRiskAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRiskAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout; the library resolves the
    // binding from the view and the layout id.
    return (ActivityLoginRiskAuthBinding)bind(component, view, R.layout.activity_login_risk_auth);
  }
}
