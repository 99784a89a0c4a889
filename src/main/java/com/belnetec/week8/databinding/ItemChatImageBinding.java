/*
 * Gives typed, non-null access to every view with an id in the item_chat_image layout and offers
 * static factories to inflate or bind it. The factories without a component fetch
 * DataBindingUtil's default one and forward to the overloads that take it, which pass
 * R.layout.item_chat_image to ViewDataBinding. Both leftContent and rightContent are RImageView
 * fields. Alongside them are the avatar, nickname, forward, read-status, reject and sending views.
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
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because the factories return the subclass created for this layout; callers work through
 * these fields only.
 */
public abstract class ItemChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final RImageView leftAvatar;

  @NonNull
  public final RImageView leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RImageView rightAvatar;

  @NonNull
  public final RImageView rightContent;

  @NonNull
  public final AVLoadingIndicatorView sendingAv;

  @NonNull
  public final RConstraintLayout sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * Parameters follow the alphabetical order of the fields; the subclass supplies each view from
   * its own layout slot. _localFieldCount gives the number of observable fields tracked by the
   * base class.
   */
  protected ItemChatImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, RImageView leftAvatar,
      RImageView leftContent, TextView leftNickname, ImageView messageReject, TextView readStatus,
      RImageView rightAvatar, RImageView rightContent, AVLoadingIndicatorView sendingAv,
      RConstraintLayout sendingContent, RTextView tvLeftForward, TextView tvMessageTime,
      RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.leftAvatar = leftAvatar;
    this.leftContent = leftContent;
    this.leftNickname = leftNickname;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightContent = rightContent;
    this.sendingAv = sendingAv;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
  }

  /**
   * root supplies the layout parameters and, when attachToRoot is true, receives the inflated view
   * as a child.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the image-message layout and returns the binding the runtime
    // creates for it, typed as this class.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemChatImageBinding>inflateInternal(inflater, R.layout.item_chat_image, null, false, component);
  }

  /**
   * For a view already inflated from item_chat_image; the view passed should be that layout's
   * root.
   */
  public static ItemChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding; the layout id selects which
    // binding the runtime creates.
    return (ItemChatImageBinding)bind(component, view, R.layout.item_chat_image);
  }
}
