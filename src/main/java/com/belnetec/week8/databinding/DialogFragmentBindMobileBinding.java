/*
 * Declares the typed view fields for the mobile-binding dialog layout and the static ways to
 * obtain a binding for it. The fields include two ConstraintLayout Group views, groupMobile and
 * groupVcode; a Group changes the visibility of the views it references together. All inflate
 * overloads go through ViewDataBinding.inflateInternal with R.layout.dialog_fragment_bind_mobile,
 * and bind resolves an inflated view through the same id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.belnetec.week8.widget.ClearEditText;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.wynsbin.vciv.VerificationCodeInputView;

public abstract class DialogFragmentBindMobileBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btNext;


  @NonNull
  public final RTextView btResend;


  @NonNull
  public final ImageView dialogClose;


  @NonNull
  public final TextView dialogTitle;


  @NonNull
  public final ImageView editMobile;


  @NonNull
  public final ClearEditText etMobile;


  /**
   * Setting this Group's visibility applies to every view it references in the layout.
   */
  @NonNull
  public final Group groupMobile;


  @NonNull
  public final Group groupVcode;


  @NonNull
  public final RView ivSendState;


  @NonNull
  public final TextView tvMobile;


  @NonNull
  public final TextView tvSended;


  /**
   * Typed as the VerificationCodeInputView widget class, so its own API is reachable without a
   * cast.
   */
  @NonNull
  public final VerificationCodeInputView verificationCodeView;

  /**
   * Twelve views arrive in alphabetical field order, which the concrete binding matches by slot
   * index; the field types here must agree with its casts.
   */
  protected DialogFragmentBindMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, RTextView btResend, ImageView dialogClose,
      TextView dialogTitle, ImageView editMobile, ClearEditText etMobile, Group groupMobile,
      Group groupVcode, RView ivSendState, TextView tvMobile, TextView tvSended,
      VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.btResend = btResend;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.editMobile = editMobile;
    this.etMobile = etMobile;
    this.groupMobile = groupMobile;
    this.groupVcode = groupVcode;
    this.ivSendState = ivSendState;
    this.tvMobile = tvMobile;
    this.tvSended = tvSended;
    this.verificationCodeView = verificationCodeView;
  }

  /**
   * The parent is used to build layout parameters and, when attachToRoot is true, receives the new
   * view.
   */
  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentBindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment_bind_mobile, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component and no parent.
   */
  @NonNull
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached, without layout parameters from its root element.
    return ViewDataBinding.<DialogFragmentBindMobileBinding>inflateInternal(inflater, R.layout.dialog_fragment_bind_mobile, null, false, component);
  }

  /**
   * Resolves through the layout id, so the view should come from dialog_fragment_bind_mobile.
   */
  public static DialogFragmentBindMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentBindMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding that the library returns.
    return (DialogFragmentBindMobileBinding)bind(component, view, R.layout.dialog_fragment_bind_mobile);
  }
}
