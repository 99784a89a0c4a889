/*
 * Exposes the title, close icon and two description views of the
 * dialog_fragment_receivable_commission layout as final fields. The inflate and bind factories
 * resolve a component, using the default one when none is given, and let ViewDataBinding inflate
 * or wrap the layout and create the subclass. The subclass then fills the fields exactly once
 * through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * The parent class manages the binding lifecycle; this class adds only fixed view references and
 * factory methods for one layout.
 */
public abstract class DialogFragmentReceivableCommissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDescription1;

  /**
   * Declared as a WebView, not a TextView, so TextView methods such as setText are not available
   * on it.
   */
  @NonNull
  public final WebView tvDescription2;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four views are required. The subclass casts them from its bindings array before calling
   * this.
   */
  protected DialogFragmentReceivableCommissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvDescription1, WebView tvDescription2,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Central inflate path. The two-argument and three-argument overloads reach it or its detached
    // twin with the default component filled in.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReceivableCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with parent null and attachToRoot false; the result is unattached
    // and has no parent layout parameters.
    return ViewDataBinding.<DialogFragmentReceivableCommissionBinding>inflateInternal(inflater, R.layout.dialog_fragment_receivable_commission, null, false, component);
  }

  @NonNull
  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentReceivableCommissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one; it must have been
    // inflated from the receivable-commission layout for the cast to succeed.
    return (DialogFragmentReceivableCommissionBinding)bind(component, view, R.layout.dialog_fragment_receivable_commission);
  }
}
