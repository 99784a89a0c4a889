/*
 * Exposes the views of the activity_onekey_login layout as typed fields, so screen code reaches
 * them without looking them up by id. An instance comes from inflate, which builds a new view tree
 * from the layout, or from bind, which wraps a tree that already exists. Both go through the data
 * binding library, which chooses the concrete subclass for this layout id; that subclass fills the
 * fields through the protected constructor. No binding variables are declared, so the object holds
 * only view references and the root kept by its base class.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityOnekeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout btLoginByMobile;

  @NonNull
  public final ShapeConstraintLayout btLoginByWechat;

  @NonNull
  public final Space btMobileBtSpace;

  @NonNull
  public final Space btWechatBtSpace;

  @NonNull
  public final AppCompatCheckBox checkboxLogin;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CombinationView clWechat;

  @NonNull
  public final Space clWechatLastLogin;

  @NonNull
  public final Space loginBtCenterGuide;

  @NonNull
  public final Space logoGuideLine;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final View topBg;

  @NonNull
  public final ImageView tvChooseLoginLogo;

  @NonNull
  public final ShapeTextView tvLastBtMobileLogin;

  @NonNull
  public final ShapeTextView tvLastBtWechatLogin;

  @NonNull
  public final ShapeTextView tvLastWechatLogin;

  @NonNull
  public final TextView tvLoginTip;

  @NonNull
  public final TextView tvOtherPhoneLogin;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvWechatLogin;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final Space wechatLoginGuideline;

  /**
   * The view parameters follow the alphabetical order of the field names, not their order in the
   * layout, so a subclass must pass each view in exactly this position. Two views of the same type
   * passed in swapped positions would still compile but land in the wrong fields.
   */
  protected ActivityOnekeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout btLoginByMobile, ShapeConstraintLayout btLoginByWechat, Space btMobileBtSpace,
      Space btWechatBtSpace, AppCompatCheckBox checkboxLogin, ConstraintLayout clBottom,
      ConstraintLayout clRoot, CombinationView clWechat, Space clWechatLastLogin,
      Space loginBtCenterGuide, Space logoGuideLine, ImageView phoneIcon, View topBg,
      ImageView tvChooseLoginLogo, ShapeTextView tvLastBtMobileLogin,
      ShapeTextView tvLastBtWechatLogin, ShapeTextView tvLastWechatLogin, TextView tvLoginTip,
      TextView tvOtherPhoneLogin, TextView tvPhoneLogin, TextView tvProtocol, TextView tvWechatLogin,
      ImageView wechatIcon, Space wechatLoginGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginByMobile = btLoginByMobile;
    this.btLoginByWechat = btLoginByWechat;
    this.btMobileBtSpace = btMobileBtSpace;
    this.btWechatBtSpace = btWechatBtSpace;
    this.checkboxLogin = checkboxLogin;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clWechat = clWechat;
    this.clWechatLastLogin = clWechatLastLogin;
    this.loginBtCenterGuide = loginBtCenterGuide;
    this.logoGuideLine = logoGuideLine;
    this.phoneIcon = phoneIcon;
    this.topBg = topBg;
    this.tvChooseLoginLogo = tvChooseLoginLogo;
    this.tvLastBtMobileLogin = tvLastBtMobileLogin;
    this.tvLastBtWechatLogin = tvLastBtWechatLogin;
    this.tvLastWechatLogin = tvLastWechatLogin;
    this.tvLoginTip = tvLoginTip;
    this.tvOtherPhoneLogin = tvOtherPhoneLogin;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvProtocol = tvProtocol;
    this.tvWechatLogin = tvWechatLogin;
    this.wechatIcon = wechatIcon;
    this.wechatLoginGuideline = wechatLoginGuideline;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new tree is added to root; with
   * false, root only supplies layout parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the overload above: inflateInternal inflates R.layout.activity_onekey_login
   * and returns the binding the library created for it. The component, which may be null, is
   * passed on to binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root element's layout_ attributes have nothing to resolve against, so
   * they are dropped until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ActivityOnekeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnekeyLoginBinding>inflateInternal(inflater, R.layout.activity_onekey_login, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_onekey_login, or the library cannot
   * match it to this layout.
   */
  public static ActivityOnekeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a plain ViewDataBinding; the cast holds because the layout id determines
   * which subclass the library builds.
   */
  @Deprecated
  public static ActivityOnekeyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnekeyLoginBinding)bind(component, view, R.layout.activity_onekey_login);
  }
}
