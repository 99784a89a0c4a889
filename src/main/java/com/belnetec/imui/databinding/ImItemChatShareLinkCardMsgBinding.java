/*
 * Typed binding for the im_item_chat_share_link_card_msg chat item layout. It holds final
 * references to a left-hand set of views (avatar, nickname, content container with the received
 * link's title, subtitle and cover, forward label, read status) and a right-hand set (avatar,
 * content container with the sent link's title, subtitle and cover, read status, reject icon,
 * forward label). A shared time label and a nested binding for the sending indicator complete it.
 * The static inflate and bind methods all resolve to this one layout id and return the concrete
 * subclass chosen by the data binding runtime.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ImItemChatShareLinkCardMsgBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  @NonNull
  public final ImageFilterView ivReceiveShareLinkCover;

  @NonNull
  public final ImageFilterView ivSenderShareLinkCover;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContentContainer;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of views; it draws
   * nothing itself.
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
   * A nested binding rather than a View; its views are reached through that binding, and its root
   * through getRoot().
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvReceiveShareLinkSubtitle;

  @NonNull
  public final TextView tvReceiveShareLinkTitle;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final TextView tvSenderShareLinkSubtitle;

  @NonNull
  public final TextView tvSenderShareLinkTitle;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass the views in exactly
   * this order: several share a type, so swapping tvReceiveShareLinkSubtitle and
   * tvReceiveShareLinkTitle would still compile and fail no cast.
   */
  protected ImItemChatShareLinkCardMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space belowTimeSpace, ImageFilterView ivReceiveShareLinkCover,
      ImageFilterView ivSenderShareLinkCover, ImageFilterView leftAvatar,
      RConstraintLayout leftContentContainer, Barrier leftLayoutBarrier, TextView leftNickname,
      RView leftReadStatus, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightContentContainer,
      ViewSendLoadingBinding sendingContent, RTextView tvLeftForward, TextView tvMessageTime,
      TextView tvReceiveShareLinkSubtitle, TextView tvReceiveShareLinkTitle,
      RTextView tvRightForward, TextView tvSenderShareLinkSubtitle,
      TextView tvSenderShareLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.ivReceiveShareLinkCover = ivReceiveShareLinkCover;
    this.ivSenderShareLinkCover = ivSenderShareLinkCover;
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
    this.tvMessageTime = tvMessageTime;
    this.tvReceiveShareLinkSubtitle = tvReceiveShareLinkSubtitle;
    this.tvReceiveShareLinkTitle = tvReceiveShareLinkTitle;
    this.tvRightForward = tvRightForward;
    this.tvSenderShareLinkSubtitle = tvSenderShareLinkSubtitle;
    this.tvSenderShareLinkTitle = tvSenderShareLinkTitle;
  }

  /**
   * Inflates against the given parent; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a bare Object; the three-argument form passes DataBindingUtil's
   * default instead.
   */
  @NonNull
  @Deprecated
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImItemChatShareLinkCardMsgBinding>inflateInternal(inflater, R.layout.im_item_chat_share_link_card_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImItemChatShareLinkCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout parameters from the
    // layout file; whoever adds it to a parent supplies them.
    return ViewDataBinding.<ImItemChatShareLinkCardMsgBinding>inflateInternal(inflater, R.layout.im_item_chat_share_link_card_msg, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout for the cast to this
   * type to hold.
   */
  public static ImItemChatShareLinkCardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImItemChatShareLinkCardMsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ImItemChatShareLinkCardMsgBinding)bind(component, view, R.layout.im_item_chat_share_link_card_msg);
  }
}
