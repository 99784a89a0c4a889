/*
 * Declares the binding type for the item_upfront_payment_options layout. It exposes its image,
 * divider view, SmoothCheckBox, RTextView label and option text as non-null final fields. The
 * static inflate overloads create a new instance through ViewDataBinding.inflateInternal with
 * R.layout.item_upfront_payment_options. The bind overloads return the binding for a view that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

public abstract class ItemUpfrontPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivPaymentOptions;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.belnetec.common.widget.SmoothCheckBox paymentCheckbox;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvLabel;

  @NonNull
  public final android.widget.TextView tvPaymentOptions;

  /**
   * The view arguments arrive in the order of slots 1 to 5 chosen by the implementation class. The
   * line argument is typed as plain View, so any view class in the layout satisfies it.
   */
  protected ItemUpfrontPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPaymentOptions, android.view.View line, com.belnetec.common.widget.SmoothCheckBox paymentCheckbox, com.ruffian.library.widget.RTextView tvLabel, android.widget.TextView tvPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentOptions = ivPaymentOptions;
    this.line = line;
    this.paymentCheckbox = paymentCheckbox;
    this.tvLabel = tvLabel;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @NonNull
  public static ItemUpfrontPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpfrontPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent ends here. attachToRoot decides whether the item is added to
    // root.
    return ViewDataBinding.<ItemUpfrontPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_upfront_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUpfrontPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUpfrontPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, which suits callers that add the view
    // themselves.
    return ViewDataBinding.<ItemUpfrontPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_upfront_payment_options, null, false, component);
  }

  public static ItemUpfrontPaymentOptionsBinding bind(@NonNull View view) {
    // Fills in the default component before delegating to the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUpfrontPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_upfront_payment_options.
    return (ItemUpfrontPaymentOptionsBinding)bind(component, view, R.layout.item_upfront_payment_options);
  }
}
