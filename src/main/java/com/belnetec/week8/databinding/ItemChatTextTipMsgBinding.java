/*
 * Gives typed access to the two id-bearing text views of item_chat_text_tip_msg, a time and a tip,
 * and offers static inflate and bind factories for that layout. The overloads without a component
 * use DataBindingUtil's default component and forward to the ones that pass the layout id to
 * ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemChatTextTipMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives the two views in alphabetical field order; the subclass picks them out of its slot
   * array.
   */
  protected ItemChatTextTipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessageTime, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessageTime = tvMessageTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, null, false, component);
  }

  public static ItemChatTextTipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextTipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the runtime create the matching binding for a view inflated from
    // item_chat_text_tip_msg; the cast narrows the ViewDataBinding result.
    return (ItemChatTextTipMsgBinding)bind(component, view, R.layout.item_chat_text_tip_msg);
  }
}
