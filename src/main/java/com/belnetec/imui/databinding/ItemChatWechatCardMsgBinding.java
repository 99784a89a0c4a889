/*
 * Declares the views of the card chat row inflated from R.layout.item_chat_wechat_card_msg, and
 * the ways to obtain it. Left and right sides each have an avatar, content container, card top,
 * icon, text, unlock button and forward label. The left side also has frameLeftUnlock and
 * leftReadStatus, and shared views include the message time, read status, reject icon and nested
 * send-loading binding. The constructor only stores what a concrete subclass casts from its mapped
 * array. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward to the overloads that take one.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatWechatCardMsgBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  /**
   * Button-style text view in the left card; btRightUnlockWechat is the right-side counterpart.
   */
  @NonNull
  public final ShapeTextView btLeftUnlockWechat;

  @NonNull
  public final ShapeTextView btRightUnlockWechat;

  /**
   * Shaped container for the top part of the left card; clRightWechatCardTop mirrors it on the
   * right.
   */
  @NonNull
  public final ShapeConstraintLayout clLeftWechatCardTop;

  @NonNull
  public final ShapeConstraintLayout clRightWechatCardTop;

  /**
   * Image view in the left card with no right-side counterpart among these fields.
   */
  @NonNull
  public final ImageView frameLeftUnlock;

  @NonNull
  public final ImageView ivLeftWechatIcon;

  @NonNull
  public final ImageView ivRightWechatIcon;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContentContainer;

  /**
   * Barrier from the layout, exposed like the other views.
   */
  @NonNull
  public final Barrier leftLayoutBarrier;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContentContainer;

  /**
   * Holds the binding of the included send-loading layout rather than a view, so callers reach its
   * views through this field.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvLeftWechat;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final TextView tvRightWechat;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. The concrete subclass
   * casts each one from its mapped slot, so adding a view means inserting a parameter at its
   * alphabetical place and passing the matching cast there.
   */
  protected ItemChatWechatCardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space belowTimeSpace, ShapeTextView btLeftUnlockWechat, ShapeTextView btRightUnlockWechat,
      ShapeConstraintLayout clLeftWechatCardTop, ShapeConstraintLayout clRightWechatCardTop,
      ImageView frameLeftUnlock, ImageView ivLeftWechatIcon, ImageView ivRightWechatIcon,
      ImageFilterView leftAvatar, RConstraintLayout leftContentContainer, Barrier leftLayoutBarrier,
      TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightContentContainer,
      ViewSendLoadingBinding sendingContent, RTextView tvLeftForward, TextView tvLeftWechat,
      TextView tvMessageTime, RTextView tvRightForward, TextView tvRightWechat) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.btLeftUnlockWechat = btLeftUnlockWechat;
    this.btRightUnlockWechat = btRightUnlockWechat;
    this.clLeftWechatCardTop = clLeftWechatCardTop;
    this.clRightWechatCardTop = clRightWechatCardTop;
    this.frameLeftUnlock = frameLeftUnlock;
    this.ivLeftWechatIcon = ivLeftWechatIcon;
    this.ivRightWechatIcon = ivRightWechatIcon;
    this.leftAvatar = leftAvatar;
    this.leftContentContainer = leftContentContainer;
    this.leftLayoutBarrier = leftLayoutBarrier;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContentContainer = rightContentContainer;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvLeftWechat = tvLeftWechat;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
    this.tvRightWechat = tvRightWechat;
  }

  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_wechat_card_msg with the given component; the concrete binding is built
    // from the resulting view tree.
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, null, false, component);
  }

  public static ItemChatWechatCardMsgBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_chat_wechat_card_msg instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_chat_wechat_card_msg.
    return (ItemChatWechatCardMsgBinding)bind(component, view, R.layout.item_chat_wechat_card_msg);
  }
}
