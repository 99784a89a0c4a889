/*
 * Gives typed access to the SMS verification layout's five id-bearing views: a button to edit the
 * number, a back container, a retry tip, the text showing where the code was sent, and the code
 * input view. The constructor stores each passed view in a final field. The static inflate
 * overloads all end in inflateInternal with activity_input_sms_verification. The bind overloads
 * wrap a view already inflated from it, and versions without a component use DataBindingUtil's
 * default one.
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

public abstract class ActivityInputSmsVerificationBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btEditMobile;

  /**
   * Typed FrameLayout despite the iv prefix, so image calls do not apply to it.
   */
  @NonNull
  public final android.widget.FrameLayout ivBack;

  /**
   * retrySendTip and tvSmsSentTo are both TextView, so a misordered constructor call still
   * compiles.
   */
  @NonNull
  public final android.widget.TextView retrySendTip;

  @NonNull
  public final android.widget.TextView tvSmsSentTo;

  /**
   * The code entry widget comes from a third-party library, and entered digits are read through
   * its own API.
   */
  @NonNull
  public final com.wynsbin.vciv.VerificationCodeInputView verificationCodeView;

  /**
   * Fields are final and set only here, so the views a binding exposes never change after
   * construction.
   */
  protected ActivityInputSmsVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btEditMobile, android.widget.FrameLayout ivBack, android.widget.TextView retrySendTip, android.widget.TextView tvSmsSentTo, com.wynsbin.vciv.VerificationCodeInputView verificationCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditMobile = btEditMobile;
    this.ivBack = ivBack;
    this.retrySendTip = retrySendTip;
    this.tvSmsSentTo = tvSmsSentTo;
    this.verificationCodeView = verificationCodeView;
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputSmsVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityInputSmsVerificationBinding>inflateInternal(inflater, R.layout.activity_input_sms_verification, null, false, component);
  }

  public static ActivityInputSmsVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputSmsVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_input_sms_verification.
    return (ActivityInputSmsVerificationBinding)bind(component, view, R.layout.activity_input_sms_verification);
  }
}
