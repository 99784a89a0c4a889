/*
 * Declares the typed view holder for the item_text_msg layout. It has the same left and right
 * fields as the image item, but the content views are CopyTextView and there are no image views.
 * Each field is assigned once in the constructor from views that the subclass pulls out of the
 * inflated tree. The inflate and bind overloads create or wrap the layout, and the forms without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CopyTextView;
import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemTextMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageFilterView leftAvatar;

  /**
   * A CopyTextView here, where the image item uses an RConstraintLayout for the same role.
   */
  @NonNull
  public final CopyTextView leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final ImageFilterView rightAvatar;

  @NonNull
  public final CopyTextView rightContent;

  /**
   * Binding of the included loading layout, not a View; reach its views through its own fields.
   */
  @NonNull
  public final ViewSendLoadingBinding sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final RTextView tvRightForward;

  /**
   * The local field count from the subclass is 1, covering only sendingContent.
   */
  protected ItemTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, ImageFilterView leftAvatar,
      CopyTextView leftContent, TextView leftNickname, ImageView messageReject, TextView readStatus,
      ImageFilterView rightAvatar, CopyTextView rightContent, ViewSendLoadingBinding sendingContent,
      RTextView tvLeftForward, TextView tvMessageTime, RTextView tvRightForward) {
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
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightForward = tvRightForward;
  }

  @NonNull
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_text_msg and returns its root binding typed as this class.
    return ViewDataBinding.<ItemTextMsgBinding>inflateInternal(inflater, R.layout.item_text_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so no parent layout params are applied.
    return ViewDataBinding.<ItemTextMsgBinding>inflateInternal(inflater, R.layout.item_text_msg, null, false, component);
  }

  public static ItemTextMsgBinding bind(@NonNull View view) {
    // Forwards to the overload that takes a component, using the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_text_msg layout.
    return (ItemTextMsgBinding)bind(component, view, R.layout.item_text_msg);
  }
}
