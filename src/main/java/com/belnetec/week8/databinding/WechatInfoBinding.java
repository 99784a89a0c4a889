/*
 * Exposes the six id'd views of wechat_info_view: two RTextViews (btWechat, tvInfo), two TextViews
 * (tvAdd, tvWechat) and two ImageViews (ivAddWx, wechatAvatar). All factories pass
 * R.layout.wechat_info_view to ViewDataBinding, supplying DataBindingUtil's default component when
 * none is given. WechatInfoBindingImpl fills the final fields through the protected constructor
 * with views found by id.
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

public abstract class WechatInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btWechat;

  @NonNull
  public final android.widget.ImageView ivAddWx;

  @NonNull
  public final android.widget.TextView tvAdd;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvInfo;

  @NonNull
  public final android.widget.TextView tvWechat;

  @NonNull
  public final android.widget.ImageView wechatAvatar;

  /**
   * Parameter order is the slot order 1 to 6 of WechatInfoBindingImpl, and a mismatch would put
   * views in the wrong fields or fail a cast.
   */
  protected WechatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btWechat, android.widget.ImageView ivAddWx, android.widget.TextView tvAdd, com.ruffian.library.widget.RTextView tvInfo, android.widget.TextView tvWechat, android.widget.ImageView wechatAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btWechat = btWechat;
    this.ivAddWx = ivAddWx;
    this.tvAdd = tvAdd;
    this.tvInfo = tvInfo;
    this.tvWechat = tvWechat;
    this.wechatAvatar = wechatAvatar;
  }

  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only lends layout
    // parameters.
    return ViewDataBinding.<WechatInfoBinding>inflateInternal(inflater, R.layout.wechat_info_view, root, attachToRoot, component);
  }

  @NonNull
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root is returned unattached.
    return ViewDataBinding.<WechatInfoBinding>inflateInternal(inflater, R.layout.wechat_info_view, null, false, component);
  }

  public static WechatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a root inflated from wechat_info_view can be bound here.
    return (WechatInfoBinding)bind(component, view, R.layout.wechat_info_view);
  }
}
