/*
 * Gives typed access to eleven views of the dialog_fragment_unlock_private_chat_and_wechat layout:
 * two RTextView buttons, a ConstraintLayout Group, two ImageViews and six TextViews. The static
 * inflate and bind overloads all go through ViewDataBinding helpers with this one layout id and
 * return this abstract type. The view fields are final and are filled in a fixed order by the
 * protected constructor.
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

public abstract class DialogFragmentUnlockPrivateChatAndWechatBinding extends ViewDataBinding {
  /**
   * btUnlockByEb and btUnlockByVip are separate RTextView instances and both are public for
   * callers to use directly.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btUnlockByEb;

  @NonNull
  public final com.ruffian.library.widget.RTextView btUnlockByVip;

  @NonNull
  public final android.widget.TextView eBalance;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references; those views are
   * listed in the layout, not here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupECurr;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.ImageView ivUnlockPrivateChat;

  @NonNull
  public final android.widget.TextView recharge;

  @NonNull
  public final android.widget.TextView tvPrivilegesUseUp;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvUnlockDirectly;

  @NonNull
  public final android.widget.TextView tvUnlockPrivateChat;

  /**
   * Receives all eleven views in declaration order. Positional arguments of the same type are easy
   * to swap without a compile error, for example the five TextViews.
   */
  protected DialogFragmentUnlockPrivateChatAndWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btUnlockByEb, com.ruffian.library.widget.RTextView btUnlockByVip, android.widget.TextView eBalance, androidx.constraintlayout.widget.Group groupECurr, android.widget.ImageView ivClose, android.widget.ImageView ivUnlockPrivateChat, android.widget.TextView recharge, android.widget.TextView tvPrivilegesUseUp, android.widget.TextView tvTip, android.widget.TextView tvUnlockDirectly, android.widget.TextView tvUnlockPrivateChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUnlockByEb = btUnlockByEb;
    this.btUnlockByVip = btUnlockByVip;
    this.eBalance = eBalance;
    this.groupECurr = groupECurr;
    this.ivClose = ivClose;
    this.ivUnlockPrivateChat = ivUnlockPrivateChat;
    this.recharge = recharge;
    this.tvPrivilegesUseUp = tvPrivilegesUseUp;
    this.tvTip = tvTip;
    this.tvUnlockDirectly = tvUnlockDirectly;
    this.tvUnlockPrivateChat = tvUnlockPrivateChat;
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still provides layout parameters but the new tree is not added
    // to it.
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the result is detached.
    return ViewDataBinding.<DialogFragmentUnlockPrivateChatAndWechatBinding>inflateInternal(inflater, R.layout.dialog_fragment_unlock_private_chat_and_wechat, null, false, component);
  }

  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUnlockPrivateChatAndWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and casts it to this type.
    return (DialogFragmentUnlockPrivateChatAndWechatBinding)bind(component, view, R.layout.dialog_fragment_unlock_private_chat_and_wechat);
  }
}
