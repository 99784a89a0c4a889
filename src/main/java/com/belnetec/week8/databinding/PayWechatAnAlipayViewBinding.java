/*
 * Holds the two payment CombinationButton views of the pay_wechat_an_alipay_view layout as
 * non-null fields, and offers static factories that inflate that layout or wrap an existing tree.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pay_wechat_an_alipay_view, so the library supplies the concrete subclass with the views
 * already resolved. Overloads lacking a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;

public abstract class PayWechatAnAlipayViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by the Impl even though it is the first field declared here.
   */
  @NonNull
  public final CombinationButton aliPayButton;

  @NonNull
  public final CombinationButton weChatPayButton;

  /**
   * The parameter order, aliPayButton before weChatPayButton, is the order the subclass must
   * follow when passing slots.
   */
  protected PayWechatAnAlipayViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton aliPayButton, CombinationButton weChatPayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayButton = aliPayButton;
    this.weChatPayButton = weChatPayButton;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PayWechatAnAlipayViewBinding>inflateInternal(inflater, R.layout.pay_wechat_an_alipay_view, parent, attachToParent, component);
  }

  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching: the root is returned on its own.
   */
  @Deprecated
  @NonNull
  public static PayWechatAnAlipayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayWechatAnAlipayViewBinding>inflateInternal(inflater, R.layout.pay_wechat_an_alipay_view, null, false, component);
  }

  public static PayWechatAnAlipayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to be the root of a pay_wechat_an_alipay_view tree.
   */
  @Deprecated
  public static PayWechatAnAlipayViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayWechatAnAlipayViewBinding)bind(component, view, R.layout.pay_wechat_an_alipay_view);
  }
}
