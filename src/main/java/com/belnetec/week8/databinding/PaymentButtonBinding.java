/*
 * Exposes the views of the payment_button layout (a web view, an icon and label, a switch area
 * with an arrow, a divider and a frame) as non-null typed fields, with the root among them. Static
 * factories inflate payment_button or wrap an existing tree through
 * ViewDataBinding.inflateInternal or bind, and the library returns the concrete subclass with
 * every field already resolved. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class PaymentButtonBinding extends ViewDataBinding {
  /**
   * The layout's root, taken from slot 0 in the Impl rather than by id lookup.
   */
  @NonNull
  public final RConstraintLayout btWechatPay;

  @NonNull
  public final RView frame;

  @NonNull
  public final ImageView ivPaymentArr;

  @NonNull
  public final ImageFilterView ivWechatPay;

  /**
   * A WebView instance inside the layout; loading content and its lifecycle are handled outside
   * this class.
   */
  @NonNull
  public final WebView paymentWebview;

  @NonNull
  public final FrameLayout switchOtherPay;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View wechatPayLine;

  /**
   * The argument order here sets the order in which the subclass must pass its slots; eight views,
   * no model objects.
   */
  protected PaymentButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout btWechatPay, RView frame, ImageView ivPaymentArr,
      ImageFilterView ivWechatPay, WebView paymentWebview, FrameLayout switchOtherPay,
      TextView tvWechatPay, View wechatPayLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechatPay = btWechatPay;
    this.frame = frame;
    this.ivPaymentArr = ivPaymentArr;
    this.ivWechatPay = ivWechatPay;
    this.paymentWebview = paymentWebview;
    this.switchOtherPay = switchOtherPay;
    this.tvWechatPay = tvWechatPay;
    this.wechatPayLine = wechatPayLine;
  }

  /**
   * attachToParent true adds the root to parent; false only borrows parent's layout params.
   */
  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, parent, attachToParent, component);
  }

  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: null parent and attach false.
   */
  @Deprecated
  @NonNull
  public static PaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentButtonBinding>inflateInternal(inflater, R.layout.payment_button, null, false, component);
  }

  public static PaymentButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view whose tree came from payment_button, since the result is cast to this
   * type.
   */
  @Deprecated
  public static PaymentButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaymentButtonBinding)bind(component, view, R.layout.payment_button);
  }
}
