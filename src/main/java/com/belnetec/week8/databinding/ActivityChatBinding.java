/*
 * Gives typed access to every id-bearing view in the chat layout: header icons and texts, the
 * message list inside its refresh layout, the tip and user-state areas, the input view and a
 * picture view. The constructor stores each passed view in a final field, so the views are fixed
 * for the binding's lifetime. The static inflate overloads all reach inflateInternal with
 * activity_chat. The bind overloads wrap an existing view from that layout, and the overloads
 * without a component fill in DataBindingUtil's default one.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btViewWeChat;

  /**
   * The chat input is a project view type, not a plain widget, so callers work with it through its
   * own API.
   */
  @NonNull
  public final com.belnetec.week8.logic.im.chatinput.ChatInput2View chatInputView2;

  @NonNull
  public final android.widget.TextView chatTopTip;

  /**
   * Despite the iv prefix, this is a FrameLayout and not an ImageView; code that casts or sets an
   * image on it must treat it as a container.
   */
  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivNewcomer;

  @NonNull
  public final android.widget.ImageView ivRealPerson;

  /**
   * An ImageFilterView from ConstraintLayout's utility widgets, which is still an ImageView, so
   * ordinary image loading applies.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivTitleAvatar;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final com.belnetec.imui.widget.ChatMsgRecyclerView recycler;

  /**
   * Refresh container for the message list; pull actions are handled through this field rather
   * than through recycler.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlTip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlUserState;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleNickname;

  @NonNull
  public final android.widget.TextView tvTitleUserInfo;

  @NonNull
  public final com.belnetec.week8.logic.wechat.widget.WechatPicView wechatPicView;

  /**
   * Arguments arrive positionally and go to the field of the same name. Several share a type (four
   * ImageView, three TextView, two ConstraintLayout), so a subclass that misorders them still
   * compiles but binds the wrong views.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btViewWeChat, com.belnetec.week8.logic.im.chatinput.ChatInput2View chatInputView2, android.widget.TextView chatTopTip, android.widget.FrameLayout ivBack, android.widget.ImageView ivMore, android.widget.ImageView ivNewcomer, android.widget.ImageView ivRealPerson, androidx.constraintlayout.utils.widget.ImageFilterView ivTitleAvatar, android.widget.ImageView ivVip, com.belnetec.imui.widget.ChatMsgRecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.constraintlayout.widget.ConstraintLayout rlTip, androidx.constraintlayout.widget.ConstraintLayout rlUserState, android.widget.TextView tvTitle, android.widget.TextView tvTitleNickname, android.widget.TextView tvTitleUserInfo, com.belnetec.week8.logic.wechat.widget.WechatPicView wechatPicView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewWeChat = btViewWeChat;
    this.chatInputView2 = chatInputView2;
    this.chatTopTip = chatTopTip;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivTitleAvatar = ivTitleAvatar;
    this.ivVip = ivVip;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.rlTip = rlTip;
    this.rlUserState = rlUserState;
    this.tvTitle = tvTitle;
    this.tvTitleNickname = tvTitleNickname;
    this.tvTitleUserInfo = tvTitleUserInfo;
    this.wechatPicView = wechatPicView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths with a parent hand attachToRoot through unchanged; with true, the layout
    // is added to root before the binding returns.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so layout params from the layout's root are not resolved against a
    // container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_chat.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
