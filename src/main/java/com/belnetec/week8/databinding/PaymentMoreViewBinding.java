/*
 * Wraps the payment_more_view layout, whose only exposed view is its root ConstraintLayout
 * expandMore, and gives static factories to inflate it or wrap an existing tree through
 * ViewDataBinding.inflateInternal or bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class PaymentMoreViewBinding extends ViewDataBinding {
  /**
   * The root view itself; the Impl takes it from slot 0 with no id lookup.
   */
  @NonNull
  public final ConstraintLayout expandMore;

  /**
   * Stores the single root view; there are no child references.
   */
  protected PaymentMoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout expandMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandMore = expandMore;
  }

  /**
   * attachToParent true adds the root to parent; false only takes parent's layout params.
   */
  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PaymentMoreViewBinding>inflateInternal(inflater, R.layout.payment_more_view, parent, attachToParent, component);
  }

  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a detached root: null parent and attach false.
   */
  @Deprecated
  @NonNull
  public static PaymentMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentMoreViewBinding>inflateInternal(inflater, R.layout.payment_more_view, null, false, component);
  }

  public static PaymentMoreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a payment_more_view root, since the result is cast to this type.
   */
  @Deprecated
  public static PaymentMoreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentMoreViewBinding)bind(component, view, R.layout.payment_more_view);
  }
}
