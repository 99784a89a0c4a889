/*
 * Holds a typed reference to the one view of the item_personal_info_wechat layout: a
 * WechatInfoView named wechatView. The inflate overloads create the tree from that layout, and the
 * bind overloads wrap a tree already inflated. ViewDataBinding creates the concrete subclass in
 * both cases and passes the located view to the protected constructor. Overloads without a
 * component use DataBindingUtil's default component.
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

public abstract class ItemPersonalInfoWechatBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.week8.logic.wechat.widget.WechatInfoView wechatView;

  /**
   * The subclass passes the view from slot 1 of its bindings array; the field stays final for the
   * life of the binding.
   */
  protected ItemPersonalInfoWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.week8.logic.wechat.widget.WechatInfoView wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatView = wechatView;
  }

  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, which decides the attach
    // behaviour from attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalInfoWechatBinding>inflateInternal(inflater, R.layout.item_personal_info_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ItemPersonalInfoWechatBinding>inflateInternal(inflater, R.layout.item_personal_info_wechat, null, false, component);
  }

  public static ItemPersonalInfoWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfoWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the layout id picks which binding the library creates, and the
    // result is cast to this type.
    return (ItemPersonalInfoWechatBinding)bind(component, view, R.layout.item_personal_info_wechat);
  }
}
