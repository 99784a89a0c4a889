/*
 * Typed binding for the item_chat_burn_after_reding chat item layout. Mirrored left and right
 * groups each hold an avatar, a content container, an image, a burn container with its icon and
 * label, and a forward label. The left adds a nickname and a layout barrier, and an unprefixed
 * read status and reject icon sit alongside the right group. A time label, a Space and a nested
 * binding for the sending indicator are shared, and all inflate and bind methods resolve to this
 * single layout id.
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

public abstract class ItemChatBurnAfterRedingBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  @NonNull
  public final ImageView ivLeftBurnAfterReading;

  @NonNull
  public final ImageView ivRightBurnAfterReading;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final RConstraintLayout leftBurn;

  @NonNull
  public final RConstraintLayout leftContentContainer;

  @NonNull
  public final ImageFilterView leftImage;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of views; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier leftLayoutBarrier;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final RConstraintLayout rightBurn;

  @NonNull
  public final RConstraintLayout rightContentContainer;

  @NonNull
  public final ImageFilterView rightImage;

  /**
   * A nested binding rather than a View; its views are reached through that binding, and its root
   * through getRoot().
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftBurnAfterReading;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightBurnAfterReading;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * Parameters follow alphabetical field order; the subclass must pass views in this order, since
   * same-typed ones such as leftBurn and leftContentContainer would accept each other without a
   * cast error.
   */
  protected ItemChatBurnAfterRedingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space belowTimeSpace, ImageView ivLeftBurnAfterReading,
      ImageView ivRightBurnAfterReading, ImageFilterView leftAvatar, RConstraintLayout leftBurn,
      RConstraintLayout leftContentContainer, ImageFilterView leftImage, Barrier leftLayoutBarrier,
      TextView leftNickname, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, RConstraintLayout rightBurn,
      RConstraintLayout rightContentContainer, ImageFilterView rightImage,
      ViewSendLoadingBinding sendingContent, RTextView tvLeftBurnAfterReading,
      RTextView tvLeftForward, TextView tvMessageTime, RTextView tvRightBurnAfterReading,
      RTextView tvRightForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.ivLeftBurnAfterReading = ivLeftBurnAfterReading;
    this.ivRightBurnAfterReading = ivRightBurnAfterReading;
    this.leftAvatar = leftAvatar;
    this.leftBurn = leftBurn;
    this.leftContentContainer = leftContentContainer;
    this.leftImage = leftImage;
    this.leftLayoutBarrier = leftLayoutBarrier;
    this.leftNickname = leftNickname;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightBurn = rightBurn;
    this.rightContentContainer = rightContentContainer;
    this.rightImage = rightImage;
    this.sendingContent = sendingContent;
    this.tvLeftBurnAfterReading = tvLeftBurnAfterReading;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightBurnAfterReading = tvRightBurnAfterReading;
    this.tvRightForward = tvRightForward;
  }

  /**
   * Inflates against the given parent; with attachToRoot true the new view is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a bare Object; the three-argument form passes DataBindingUtil's
   * default instead.
   */
  @NonNull
  @Deprecated
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the root gets no layout parameters from the
    // layout file; whoever adds it to a parent supplies them.
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of this layout for the cast to this
   * type to hold.
   */
  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatBurnAfterRedingBinding)bind(component, view, R.layout.item_chat_burn_after_reding);
  }
}
