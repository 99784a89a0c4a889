/*
 * Gives typed, non-null access to the title, description, price, payment card, payment list and
 * pay button of the dialog_fragment_select_payment_method layout. The inflate methods create a new
 * view tree from that layout and bind wraps an existing one. Each overload without a component
 * substitutes DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one,
 * which calls ViewDataBinding.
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

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.google.android.material.card.MaterialCardView;

public abstract class DialogFragmentSelectPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton goToPay;

  @NonNull
  public final MaterialCardView paymentCardView;

  @NonNull
  public final RecyclerView paymentRecycler;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass that has already found these six views in the root's hierarchy.
   * The fields are final, so the references never change afterwards.
   */
  protected DialogFragmentSelectPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton goToPay, MaterialCardView paymentCardView,
      RecyclerView paymentRecycler, TextView tvDescription, TextView tvPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToPay = goToPay;
    this.paymentCardView = paymentCardView;
    this.paymentRecycler = paymentRecycler;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_select_payment_method and returns the binding built for
    // it.
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the tree detached, so the caller must place getRoot() in a
    // parent.
    return ViewDataBinding.<DialogFragmentSelectPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_fragment_select_payment_method, null, false, component);
  }

  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view) {
    // Uses the default component and so behaves like the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelectPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_fragment_select_payment_method.
    return (DialogFragmentSelectPaymentMethodBinding)bind(component, view, R.layout.dialog_fragment_select_payment_method);
  }
}
