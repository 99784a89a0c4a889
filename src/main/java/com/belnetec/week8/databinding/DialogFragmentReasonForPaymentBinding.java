/*
 * Holds final references to the four views of the dialog_fragment_reason_for_payment layout: a
 * close control, an acknowledge button, a list and a title. The static inflate and bind methods
 * create or attach an instance. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent and delegate, so every route goes through ViewDataBinding
 * with that layout id. ViewDataBinding chooses the concrete subclass, which supplies the views
 * through the protected constructor.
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

import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

/**
 * Only subclasses can be created. The recycler field has no adapter or layout manager set here, so
 * the caller must provide them before any rows can appear.
 */
public abstract class DialogFragmentReasonForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CombinationView btClose;

  @NonNull
  public final SmartButton btIKnow;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the same order the subclass passes them; swapping two arguments of the
   * same type would silently bind the wrong view.
   */
  protected DialogFragmentReasonForPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationView btClose, SmartButton btIKnow, RecyclerView recycler,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btIKnow = btIKnow;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed on as it is; the overloads without one pass the default
    // component.
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the resulting root to a
    // container itself.
    return ViewDataBinding.<DialogFragmentReasonForPaymentBinding>inflateInternal(inflater, R.layout.dialog_fragment_reason_for_payment, null, false, component);
  }

  @NonNull
  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReasonForPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an existing tree. The cast only holds when view comes from the
    // reason-for-payment layout.
    return (DialogFragmentReasonForPaymentBinding)bind(component, view, R.layout.dialog_fragment_reason_for_payment);
  }
}
