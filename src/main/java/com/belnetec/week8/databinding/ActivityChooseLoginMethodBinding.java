/*
 * Abstract data-binding class for the activity_choose_login_method layout: it holds that layout's
 * views in final fields that are set once in the constructor, and gives static inflate and bind
 * entry points. Overloads without a component argument delegate to the ones that take one, passing
 * the default component registered with DataBindingUtil. Those then go through
 * ViewDataBinding.inflateInternal or bind with the fixed layout id, so the returned object is the
 * concrete binding for that layout. The views themselves are looked up by the subclass, which
 * passes them into the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class ActivityChooseLoginMethodBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkboxLogin;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivMobileLogin;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final RConstraintLayout rlMobileLogin;

  @NonNull
  public final RConstraintLayout rlWechatLogin;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView tvChooseLoginLogo;

  @NonNull
  public final TextView tvMobileLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWechatLogin;

  /**
   * Each view argument is stored unchanged in its matching field; the super call registers the
   * root view and the count of observed local fields with ViewDataBinding.
   */
  protected ActivityChooseLoginMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkboxLogin, ConstraintLayout clBottom,
      ImageView ivMobileLogin, ImageView ivWechatLogin, RConstraintLayout rlMobileLogin,
      RConstraintLayout rlWechatLogin, View topView, ImageView tvChooseLoginLogo,
      TextView tvMobileLogin, TextView tvProtocol, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxLogin = checkboxLogin;
    this.clBottom = clBottom;
    this.ivMobileLogin = ivMobileLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.rlMobileLogin = rlMobileLogin;
    this.rlWechatLogin = rlWechatLogin;
    this.topView = topView;
    this.tvChooseLoginLogo = tvChooseLoginLogo;
    this.tvMobileLogin = tvMobileLogin;
    this.tvProtocol = tvProtocol;
    this.tvWechatLogin = tvWechatLogin;
  }

  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout, attaches it to root only when attachToRoot is
    // true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityChooseLoginMethodBinding>inflateInternal(inflater, R.layout.activity_choose_login_method, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a parentless tree, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityChooseLoginMethodBinding>inflateInternal(inflater, R.layout.activity_choose_login_method, null, false, component);
  }

  /**
   * Meant for a view already inflated from activity_choose_login_method, for example one set by
   * setContentView.
   */
  public static ActivityChooseLoginMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseLoginMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is resolved by this layout id, and the cast succeeds only when the view really
    // came from that layout.
    return (ActivityChooseLoginMethodBinding)bind(component, view, R.layout.activity_choose_login_method);
  }
}
