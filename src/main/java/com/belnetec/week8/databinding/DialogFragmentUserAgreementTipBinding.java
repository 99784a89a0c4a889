/*
 * Gives typed access to the dialog_fragment_user_agreement_tip layout: an RTextView agree button,
 * a CombinationView close control, and the notice and title TextViews. The inflate overloads build
 * the tree from that layout id and the bind overloads wrap an existing view. Both reach
 * ViewDataBinding helpers and return this abstract type. The four view fields are final and set
 * only in the constructor.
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

public abstract class DialogFragmentUserAgreementTipBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btAgree;

  /**
   * btClose is a CombinationView, not a plain View, so callers may use that type's own methods on
   * it.
   */
  @NonNull
  public final com.belnetec.common.widget.CombinationView btClose;

  @NonNull
  public final android.widget.TextView tvNotice;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes views in the order btAgree, btClose, tvNotice, tvTitle. tvNotice and
   * tvTitle share a type, so swapping them would still compile.
   */
  protected DialogFragmentUserAgreementTipBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btAgree, com.belnetec.common.widget.CombinationView btClose, android.widget.TextView tvNotice, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgree = btAgree;
    this.btClose = btClose;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. root acts as the parent, and the tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogFragmentUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_agreement_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUserAgreementTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the tree is returned detached.
    return ViewDataBinding.<DialogFragmentUserAgreementTipBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_agreement_tip, null, false, component);
  }

  public static DialogFragmentUserAgreementTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUserAgreementTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic bind result for this layout id to this type.
    return (DialogFragmentUserAgreementTipBinding)bind(component, view, R.layout.dialog_fragment_user_agreement_tip);
  }
}
