/*
 * Holds typed handles for the dialog_fragment_ecurr_recharge layout: a pay RTextView, a
 * PaymentButton, balance and tip TextViews, a constraint Group, a RecyclerView, and the binding of
 * an included payment-choice layout. All inflate overloads route to
 * ViewDataBinding.inflateInternal, and both bind overloads route to the superclass bind. Each uses
 * R.layout.dialog_fragment_ecurr_recharge, with DataBindingUtil.getDefaultComponent() when no
 * component is passed. The constructor stores the seven handles once, from the views a subclass
 * located.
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

public abstract class DialogFragmentEcurrRechargeBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btPayImmediately;

  @NonNull
  public final com.belnetec.week8.logic.payment.widget.PaymentButton btWechatPay;

  @NonNull
  public final android.widget.TextView eBalance;

  /**
   * A ConstraintLayout Group has no children of its own; it references other views in the layout,
   * and its visibility is applied to those views.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPay;

  /**
   * Included-layout handle. The concrete subclass forwards invalidation, pending checks, the
   * lifecycle owner and rebinding to it.
   */
  @NonNull
  public final com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding payButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * The subclass passes 1 for _localFieldCount; that single slot is how changes in payButton are
   * observed.
   */
  protected DialogFragmentEcurrRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btPayImmediately, com.belnetec.week8.logic.payment.widget.PaymentButton btWechatPay, android.widget.TextView eBalance, androidx.constraintlayout.widget.Group groupPay, com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding payButton, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPayImmediately = btPayImmediately;
    this.btWechatPay = btWechatPay;
    this.eBalance = eBalance;
    this.groupPay = groupPay;
    this.payButton = payButton;
    this.recycler = recycler;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentEcurrRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<DialogFragmentEcurrRechargeBinding>inflateInternal(inflater, R.layout.dialog_fragment_ecurr_recharge, null, false, component);
  }

  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentEcurrRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree without inflating anything; the superclass result is cast to this
    // type.
    return (DialogFragmentEcurrRechargeBinding)bind(component, view, R.layout.dialog_fragment_ecurr_recharge);
  }
}
