/*
 * Exposes the eight views of the dialog_fragment2_bind_mobile layout as public final fields. These
 * are a CombinationButton, two REditTexts, two RTextViews and three TextViews. Instances come from
 * static inflate overloads or from bind on a view already inflated from that layout. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated variants
 * taking the component as Object. Those variants pass R.layout.dialog_fragment2_bind_mobile to
 * ViewDataBinding, which returns a concrete subclass that has set every field through the
 * protected constructor.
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

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragment2BindMobileBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btClose;

  @NonNull
  public final TextView btNextTime;

  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final REditText etInputVcode;

  @NonNull
  public final REditText etPhone;

  @NonNull
  public final RTextView obtainVerificationCode;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * All eight views arrive already cast, in the field order of this class. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected DialogFragment2BindMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btClose, TextView btNextTime, RTextView btSubmit,
      REditText etInputVcode, REditText etPhone, RTextView obtainVerificationCode,
      TextView tvDialogTitle, TextView tvTip) {
    // The base class must be constructed before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btNextTime = btNextTime;
    this.btSubmit = btSubmit;
    this.etInputVcode = etInputVcode;
    this.etPhone = etPhone;
    this.obtainVerificationCode = obtainVerificationCode;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null. It is forwarded as is to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout becomes a child of root. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogFragment2BindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment2_bind_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragment2BindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until the caller adds it.
    return ViewDataBinding.<DialogFragment2BindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment2_bind_mobile, null, false, component);
  }

  public static DialogFragment2BindMobileBinding bind(@NonNull View view) {
    // Uses the default component, then binds view as the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragment2BindMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_fragment2_bind_mobile layout.
    // ViewDataBinding.bind returns its general type.
    return (DialogFragment2BindMobileBinding)bind(component, view, R.layout.dialog_fragment2_bind_mobile);
  }
}
