/*
 * Gives dialog code typed access to the dialog_fragment_e_coins_get layout: an RTextView
 * confirmation button, a close ImageView and two TextViews. Its static methods either inflate that
 * layout through ViewDataBinding.inflateInternal or wrap an existing view through the superclass
 * bind, always with R.layout.dialog_fragment_e_coins_get. When no component is given they use
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores the four views once; the
 * concrete subclass finds the views and then calls it.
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

public abstract class DialogFragmentECoinsGetBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btIKnow;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvDayNum;

  @NonNull
  public final android.widget.TextView tvExpirationTime;

  /**
   * The fields are final and assigned only here, so the handles cannot be swapped after
   * construction.
   */
  protected DialogFragmentECoinsGetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btIKnow, android.widget.ImageView ivClose, android.widget.TextView tvDayNum, android.widget.TextView tvExpirationTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.ivClose = ivClose;
    this.tvDayNum = tvDayNum;
    this.tvExpirationTime = tvExpirationTime;
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater) {
    // Chooses the detached form with the default component, equivalent to inflate(inflater, null,
    // false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentECoinsGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller must place
    // in a container itself.
    return ViewDataBinding.<DialogFragmentECoinsGetBinding>inflateInternal(inflater, R.layout.dialog_fragment_e_coins_get, null, false, component);
  }

  public static DialogFragmentECoinsGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentECoinsGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads, bind creates no views; it builds the binding over the tree
    // passed in and casts the result.
    return (DialogFragmentECoinsGetBinding)bind(component, view, R.layout.dialog_fragment_e_coins_get);
  }
}
