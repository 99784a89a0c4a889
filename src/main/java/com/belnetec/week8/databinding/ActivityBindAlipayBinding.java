/*
 * Declares the typed handle for a form layout with two text inputs, a confirm button, two text
 * views for error tips and a header view. The protected constructor stores each view once in a
 * public final field. The static inflate and bind overloads are the ways to obtain an instance.
 * Overloads without a component argument supply DataBindingUtil's default component and delegate
 * to the deprecated forms, which inflate or bind activity_bind_alipay.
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

public abstract class ActivityBindAlipayBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btConfirmBinding;

  @NonNull
  public final android.widget.EditText edInputAlipayAccount;

  @NonNull
  public final android.widget.EditText edInputAlipayName;

  /**
   * Typed only as View, so callers must cast it before using any subclass methods.
   */
  @NonNull
  public final android.view.View exchangeTitle;

  @NonNull
  public final android.widget.TextView tvAccountErrorTip;

  @NonNull
  public final android.widget.TextView tvNameIllegal;

  /**
   * The argument order matches slots 1 to 6 of the mapped view array in the subclass.
   */
  protected ActivityBindAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btConfirmBinding, android.widget.EditText edInputAlipayAccount, android.widget.EditText edInputAlipayName, android.view.View exchangeTitle, android.widget.TextView tvAccountErrorTip, android.widget.TextView tvNameIllegal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirmBinding = btConfirmBinding;
    this.edInputAlipayAccount = edInputAlipayAccount;
    this.edInputAlipayName = edInputAlipayName;
    this.exchangeTitle = exchangeTitle;
    this.tvAccountErrorTip = tvAccountErrorTip;
    this.tvNameIllegal = tvNameIllegal;
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with root as the parent for layout parameters, and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBindAlipayBinding>inflateInternal(inflater, R.layout.activity_bind_alipay, null, false, component);
  }

  public static ActivityBindAlipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindAlipayBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_bind_alipay for the cast to succeed.
    return (ActivityBindAlipayBinding)bind(component, view, R.layout.activity_bind_alipay);
  }
}
