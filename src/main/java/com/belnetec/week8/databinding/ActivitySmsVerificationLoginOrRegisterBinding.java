/*
 * Gives typed access to the five id-bearing views of the SMS verification login-or-register
 * layout, plus factory methods that create the binding. The inflate overloads build the view tree
 * from the layout resource and return its binding. The bind overloads wrap a view that was already
 * inflated. The shorter overloads fill in the library's default binding component and delegate to
 * the deprecated forms that take one explicitly. Only a subclass constructor can create an
 * instance, and it receives every view already looked up, so the final fields never change
 * afterwards.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.REditText;

public abstract class ActivitySmsVerificationLoginOrRegisterBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btSendVerification;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final REditText mobilePhoneNumber;

  @NonNull
  public final TextView tvRegTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes in views it has already resolved; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ActivitySmsVerificationLoginOrRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btSendVerification, FrameLayout ivBack,
      REditText mobilePhoneNumber, TextView tvRegTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendVerification = btSendVerification;
    this.ivBack = ivBack;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.tvRegTips = tvRegTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it there when attachToRoot is
    // true, and returns the binding the library has registered for that layout id.
    return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySmsVerificationLoginOrRegisterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the tree stays detached, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivitySmsVerificationLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_sms_verification_login_or_register, null, false, component);
  }

  public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySmsVerificationLoginOrRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for view under this layout id; the cast holds because
    // that id maps to this binding type.
    return (ActivitySmsVerificationLoginOrRegisterBinding)bind(component, view, R.layout.activity_sms_verification_login_or_register);
  }
}
