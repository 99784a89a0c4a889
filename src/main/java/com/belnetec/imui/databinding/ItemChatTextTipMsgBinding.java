/*
 * Declares the three views of the text tip chat row and the ways to obtain the row. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads inflate R.layout.item_chat_text_tip_msg, or attach
 * to a view already inflated from it.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.imui.R;

public abstract class ItemChatTextTipMsgBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final HtmlTextView tvTips;

  /**
   * Called by the concrete subclass with views cast from its mapped array; _localFieldCount is the
   * number of observed fields, which that subclass passes as 0.
   */
  protected ItemChatTextTipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space belowTimeSpace, TextView tvMessageTime, HtmlTextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.tvMessageTime = tvMessageTime;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new row is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTextTipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatTextTipMsgBinding>inflateInternal(inflater, R.layout.item_chat_text_tip_msg, null, false, component);
  }

  public static ItemChatTextTipMsgBinding bind(@NonNull View view) {
    // Use on a view that was inflated from item_chat_text_tip_msg.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTextTipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_chat_text_tip_msg.
    return (ItemChatTextTipMsgBinding)bind(component, view, R.layout.item_chat_text_tip_msg);
  }
}
