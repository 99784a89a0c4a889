/*
 * Gives typed access to the dialog_fragment_goddess_cert layout: a SmartButton, a close ImageView
 * and a RecyclerView. Every static inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in the superclass bind, both with
 * R.layout.dialog_fragment_goddess_cert. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor stores the three handles once, after the
 * concrete subclass has located them in the inflated tree.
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

public abstract class DialogFragmentGoddessCertBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.SmartButton btCharmCertification;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * The fields are final and set only here, in parameter order; _localFieldCount goes up
   * unchanged, and the subclass passes 0.
   */
  protected DialogFragmentGoddessCertBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.SmartButton btCharmCertification, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCharmCertification = btCharmCertification;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so the inflate paths share one four-argument implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false) with the default component, so the root is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentGoddessCertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the layout's root attributes are not resolved against any container
    // until the caller adds the view to one.
    return ViewDataBinding.<DialogFragmentGoddessCertBinding>inflateInternal(inflater, R.layout.dialog_fragment_goddess_cert, null, false, component);
  }

  public static DialogFragmentGoddessCertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentGoddessCertBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an already inflated tree rather than creating views, and casts the
    // superclass result to this type.
    return (DialogFragmentGoddessCertBinding)bind(component, view, R.layout.dialog_fragment_goddess_cert);
  }
}
