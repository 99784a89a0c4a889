/*
 * Gives typed, non-null access to every view with an id in the item_chat_voice_msg layout and
 * offers static factories that inflate it or bind an existing view of it. The overloads without a
 * component fetch DataBindingUtil's default one and forward to those passing the layout id to
 * ViewDataBinding. The fields form left and right groups, each with a VoiceWaveView, a duration
 * text and a forward view, plus shared time, read-status, reject and sending views. One extra
 * RView, leftReadStatus, is on the left side only.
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
import com.belnetec.week8.widget.VoiceWaveView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because the factories return the subclass built for this layout; callers use only this
 * type's fields.
 */
public abstract class ItemChatVoiceMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * VoiceWaveView is this app's own widget class, so the layout must declare that exact type for
   * these fields to be filled.
   */
  @NonNull
  public final VoiceWaveView ivLeftVoice;

  @NonNull
  public final VoiceWaveView ivRightVoice;

  @NonNull
  public final RImageView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final RView leftReadStatus;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RImageView rightAvatar;

  @NonNull
  public final RConstraintLayout rightContent;

  @NonNull
  public final AVLoadingIndicatorView sendingAv;

  @NonNull
  public final RConstraintLayout sendingContent;

  @NonNull
  public final TextView tvLeftDuration;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvRightDuration;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * Parameters are in alphabetical field order; the subclass supplies each view from the slot the
   * layout assigns it. _localFieldCount gives the number of observable fields tracked by the base
   * class.
   */
  protected ItemChatVoiceMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, VoiceWaveView ivLeftVoice,
      VoiceWaveView ivRightVoice, RImageView leftAvatar, RConstraintLayout leftContent,
      TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus,
      RImageView rightAvatar, RConstraintLayout rightContent, AVLoadingIndicatorView sendingAv,
      RConstraintLayout sendingContent, TextView tvLeftDuration, RTextView tvLeftForward,
      TextView tvMessageTime, TextView tvRightDuration, RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightVoice = ivRightVoice;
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
    this.tvLeftDuration = tvLeftDuration;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightDuration = tvRightDuration;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root gives the layout parameters and, with attachToRoot true,
    // also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_voice_msg and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, null, false, component);
  }

  public static ItemChatVoiceMsgBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; pass its root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast; the layout id tells the
    // runtime which binding to create.
    return (ItemChatVoiceMsgBinding)bind(component, view, R.layout.item_chat_voice_msg);
  }
}
