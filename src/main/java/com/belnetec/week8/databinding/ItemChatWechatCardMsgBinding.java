/*
 * Declares final, non-null handles to the views with ids in the item_chat_wechat_card_msg layout,
 * plus the static entry points that inflate or bind that layout. Every inflate overload passes
 * this layout's resource id to ViewDataBinding.inflateInternal, and every bind overload passes it
 * to ViewDataBinding.bind. A concrete subclass such as ItemChatWechatCardMsgBindingImpl fills the
 * fields. Callers then use this object to reach each view of one inflated row directly, with no id
 * lookups.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemChatWechatCardMsgBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned exactly once in the protected constructor. The field
   * names match the layout ids in camel case, for example btLeftCopyWx for bt_left_copy_wx.
   */
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout btLeftCopyWx;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout btRightCopyWx;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout frameLeftUnlock;

  @NonNull
  public final ImageView ivAddWx;

  @NonNull
  public final ImageView ivLeftUnlock;

  @NonNull
  public final ImageView ivLeftWxAvatar;

  @NonNull
  public final ImageView ivRightAddWx;

  @NonNull
  public final ImageView ivRightWechatIcon;

  @NonNull
  public final ImageView ivRightWxAvatar;

  @NonNull
  public final ImageView ivWechatIcon;

  @NonNull
  public final com.ruffian.library.widget.RImageView leftAvatar;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final com.ruffian.library.widget.RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final com.ruffian.library.widget.RImageView rightAvatar;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout rightContent;

  /**
   * Typed with the loading-indicator view from the avi library, so callers can use its indicator
   * methods without a cast.
   */
  @NonNull
  public final com.wang.avi.AVLoadingIndicatorView sendingAv;

  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout sendingContent;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvLeftForward;

  @NonNull
  public final TextView tvLeftUnlock;

  @NonNull
  public final TextView tvLeftWechatId;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvRightAdd;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvRightForward;

  @NonNull
  public final TextView tvRightWechatId;

  @NonNull
  public final ImageView vague;

  @NonNull
  public final com.ruffian.library.widget.RView vagueBelow;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The view arguments
   * come in alphabetical order of field name, and the body copies each one into the field of the
   * same name without checks. A caller that passes two views of the same type in swapped positions
   * therefore gets swapped fields and no error.
   */
  protected ItemChatWechatCardMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ruffian.library.widget.RConstraintLayout btLeftCopyWx,
      com.ruffian.library.widget.RConstraintLayout btRightCopyWx, ConstraintLayout clLeft,
      ConstraintLayout clRight, ConstraintLayout clView,
      com.ruffian.library.widget.RConstraintLayout frameLeftUnlock, ImageView ivAddWx,
      ImageView ivLeftUnlock, ImageView ivLeftWxAvatar, ImageView ivRightAddWx,
      ImageView ivRightWechatIcon, ImageView ivRightWxAvatar, ImageView ivWechatIcon,
      com.ruffian.library.widget.RImageView leftAvatar,
      com.ruffian.library.widget.RConstraintLayout leftContent, TextView leftNickname,
      com.ruffian.library.widget.RView leftReadStatus, ImageView messageReject, TextView readStatus,
      com.ruffian.library.widget.RImageView rightAvatar,
      com.ruffian.library.widget.RConstraintLayout rightContent,
      com.wang.avi.AVLoadingIndicatorView sendingAv,
      com.ruffian.library.widget.RConstraintLayout sendingContent, TextView tvAdd,
      com.ruffian.library.widget.RTextView tvLeftForward, TextView tvLeftUnlock,
      TextView tvLeftWechatId, TextView tvMessageTime, TextView tvRightAdd,
      com.ruffian.library.widget.RTextView tvRightForward, TextView tvRightWechatId, ImageView vague,
      com.ruffian.library.widget.RView vagueBelow) {
    // Lets ViewDataBinding record the component and root before the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btLeftCopyWx = btLeftCopyWx;
    this.btRightCopyWx = btRightCopyWx;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.clView = clView;
    this.frameLeftUnlock = frameLeftUnlock;
    this.ivAddWx = ivAddWx;
    this.ivLeftUnlock = ivLeftUnlock;
    this.ivLeftWxAvatar = ivLeftWxAvatar;
    this.ivRightAddWx = ivRightAddWx;
    this.ivRightWechatIcon = ivRightWechatIcon;
    this.ivRightWxAvatar = ivRightWxAvatar;
    this.ivWechatIcon = ivWechatIcon;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.sendingAv = sendingAv;
    this.sendingContent = sendingContent;
    this.tvAdd = tvAdd;
    this.tvLeftForward = tvLeftForward;
    this.tvLeftUnlock = tvLeftUnlock;
    this.tvLeftWechatId = tvLeftWechatId;
    this.tvMessageTime = tvMessageTime;
    this.tvRightAdd = tvRightAdd;
    this.tvRightForward = tvRightForward;
    this.tvRightWechatId = tvRightWechatId;
    this.vague = vague;
    this.vagueBelow = vagueBelow;
  }

  /**
   * Uses the default binding component and no parent. Because no parent is given, the root's
   * layout attributes in XML are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through untyped, with a null parent and no attach.
   */
  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, null, false, component);
  }

  /**
   * Given a parent, the root gets LayoutParams that fit that parent. With attachToParent false,
   * the caller still decides when to add the view.
   */
  @NonNull
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards parent, attach flag and component unchanged to the same inflateInternal call as the
   * overload without a parent.
   */
  @NonNull
  @Deprecated
  public static ItemChatWechatCardMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWechatCardMsgBinding>inflateInternal(inflater, R.layout.item_chat_wechat_card_msg, parent, attachToParent, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWechatCardMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (ItemChatWechatCardMsgBinding)bind(component, view, R.layout.item_chat_wechat_card_msg);
  }
}
