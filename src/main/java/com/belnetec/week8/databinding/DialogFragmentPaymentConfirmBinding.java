/*
 * Gives typed access to the two buttons and two text views of dialog_fragment_payment_confirm. It
 * supplies inflate and bind factories that resolve that layout through ViewDataBinding. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the overloads that take one, so every path passes the same layout id.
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

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

public abstract class DialogFragmentPaymentConfirmBinding extends ViewDataBinding {
  /**
   * SmartButton comes from a shared widget package. Click handling is attached by whoever holds
   * the binding.
   */
  @NonNull
  public final SmartButton btPaymentCompleted;

  @NonNull
  public final SmartButton btPaymentUndone;

  @NonNull
  public final TextView tvPaymentConfirm;

  @NonNull
  public final TextView tvPaymentTips;

  /**
   * The subclass passes each view already found in the inflated tree, and this constructor only
   * assigns it.
   */
  protected DialogFragmentPaymentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btPaymentCompleted, SmartButton btPaymentUndone,
      TextView tvPaymentConfirm, TextView tvPaymentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPaymentCompleted = btPaymentCompleted;
    this.btPaymentUndone = btPaymentUndone;
    this.tvPaymentConfirm = tvPaymentConfirm;
    this.tvPaymentTips = tvPaymentTips;
  }

  /**
   * attachToRoot true adds the tree to root. False only borrows root's layout params.
   */
  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library uses this layout id to pick the subclass returned and to cast it to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, root, attachToRoot, component);
  }

  /**
   * Parentless inflation. The caller attaches the root view, for example as the dialog's content.
   */
  @NonNull
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPaymentConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_payment_confirm, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_fragment_payment_confirm. The layout id forwarded below
   * selects the binding class.
   */
  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPaymentConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentPaymentConfirmBinding)bind(component, view, R.layout.dialog_fragment_payment_confirm);
  }
}
