/*
 * Declares the typed handle for the H5 payment layout, whose only named view is the FrameLayout
 * paymentContainer. The static inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_h5_payment and cast the result to this type. When
 * no component is given they fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ActivityH5PaymentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paymentContainer;

  /**
   * In the implementation shown, paymentContainer is the layout's root itself, slot 0 of the
   * bindings array.
   */
  protected ActivityH5PaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout paymentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentContainer = paymentContainer;
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_h5_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityH5PaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_h5_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityH5PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return (ActivityH5PaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_h5_payment, null, false, component);
  }

  public static ActivityH5PaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityH5PaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast.
    return (ActivityH5PaymentBinding) ViewDataBinding.bind(component, view, R.layout.activity_h5_payment);
  }
}
