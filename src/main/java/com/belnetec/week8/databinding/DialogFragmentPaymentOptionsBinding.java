/*
 * Wraps dialog_fragment_payment_options, exposing its RecyclerView and title TextView as typed
 * fields. Static inflate and bind methods produce a binding for that layout: each overload without
 * a component argument passes DataBindingUtil's default component to the one that takes it, and
 * that overload hands the layout id to ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;

public abstract class DialogFragmentPaymentOptionsBinding extends ViewDataBinding {
  /**
   * The binding only exposes the list view. Its adapter and layout manager must be set by the
   * caller before any rows appear.
   */
  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView tvPaymentOptionsTitle;

  /**
   * Only assigns the two views supplied by the subclass and passes the local field count to
   * ViewDataBinding.
   */
  protected DialogFragmentPaymentOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView paymentRecycler, TextView tvPaymentOptionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentRecycler = paymentRecycler;
    this.tvPaymentOptionsTitle = tvPaymentOptionsTitle;
  }

  /**
   * attachToRoot controls whether root receives the tree or only provides layout params.
   */
  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which subclass the library builds, so it must match this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_payment_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentOptionsBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_options, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must come from dialog_fragment_payment_options.
   */
  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentPaymentOptionsBinding)bind(component, view, R.layout.dialog_fragment_payment_options);
  }
}
