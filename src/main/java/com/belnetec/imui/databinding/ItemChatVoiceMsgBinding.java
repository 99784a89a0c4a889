/*
 * Declares the views of the voice chat row and the ways to obtain it. There are two mirrored sets
 * of avatar, content container, voice wave view, duration text and forward label, one left and one
 * right. Shared views include the message time, the read status and the reject icon, and the
 * nested send-loading binding is held as a field. The constructor only stores what the concrete
 * subclass casts from its mapped array. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, which inflate or
 * attach to R.layout.item_chat_voice_msg.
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
import com.belnetec.imui.widget.VoiceWaveView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemChatVoiceMsgBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  /**
   * Custom wave view for the left-side voice bubble; its right-side counterpart is ivRightVoice.
   */
  @NonNull
  public final VoiceWaveView ivLeftVoice;

  @NonNull
  public final VoiceWaveView ivRightVoice;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftContentContainer;

  /**
   * Barrier from the layout, exposed so callers can reach it like the other views.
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
   * Holds the binding of the included send-loading layout rather than a view; the subclass
   * observes it as its only local field.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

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
   * Arguments arrive in alphabetical order of field name, not in layout order. The subclass casts
   * each one from its mapped slot; for example, ivLeftVoice comes from slot 7 and ivRightVoice
   * from slot 14. Adding a view means inserting a parameter at its alphabetical place in both
   * classes.
   */
  protected ItemChatVoiceMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space belowTimeSpace, VoiceWaveView ivLeftVoice, VoiceWaveView ivRightVoice,
      ImageFilterView leftAvatar, RConstraintLayout leftContentContainer, Barrier leftLayoutBarrier,
      TextView leftNickname, RView leftReadStatus, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightContentContainer,
      ViewSendLoadingBinding sendingContent, TextView tvLeftDuration, RTextView tvLeftForward,
      TextView tvMessageTime, TextView tvRightDuration, RTextView tvRightForward) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 1, for sendingContent.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.ivLeftVoice = ivLeftVoice;
    this.ivRightVoice = ivRightVoice;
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
    this.tvLeftDuration = tvLeftDuration;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightDuration = tvRightDuration;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_voice_msg with the given component; the concrete binding is built from
    // the resulting view tree.
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatVoiceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemChatVoiceMsgBinding>inflateInternal(inflater, R.layout.item_chat_voice_msg, null, false, component);
  }

  public static ItemChatVoiceMsgBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from item_chat_voice_msg instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatVoiceMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to item_chat_voice_msg.
    return (ItemChatVoiceMsgBinding)bind(component, view, R.layout.item_chat_voice_msg);
  }
}
