/*
 * Gives typed, non-null access to every view with an id in the item_chat_burn_after_reding layout,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload passes the layout
 * id to ViewDataBinding, which builds the concrete subclass that fills the fields. The views come
 * in matching left and right groups, plus shared time, read-status, reject and sending views.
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
 * Abstract because the factories return the subclass built for this layout; callers only need this
 * type and its public fields.
 */
public abstract class ItemChatBurnAfterRedingBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so each keeps pointing at the same
   * view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ImageView ivLeftBurnAfterReading;

  @NonNull
  public final ImageView ivRightBurnAfterReading;

  @NonNull
  public final RImageView leftAvatar;

  @NonNull
  public final RConstraintLayout leftBurn;

  @NonNull
  public final RConstraintLayout leftContent;

  @NonNull
  public final RImageView leftImage;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RImageView rightAvatar;

  @NonNull
  public final RConstraintLayout rightBurn;

  @NonNull
  public final RConstraintLayout rightContent;

  @NonNull
  public final RImageView rightImage;

  @NonNull
  public final AVLoadingIndicatorView sendingAv;

  @NonNull
  public final RConstraintLayout sendingContent;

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
   * Parameters come in alphabetical field order, not layout order; the subclass maps each layout
   * slot to its parameter. _localFieldCount is the number of observable fields the base class
   * tracks.
   */
  protected ItemChatBurnAfterRedingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, ImageView ivLeftBurnAfterReading,
      ImageView ivRightBurnAfterReading, RImageView leftAvatar, RConstraintLayout leftBurn,
      RConstraintLayout leftContent, RImageView leftImage, TextView leftNickname,
      ImageView messageReject, TextView readStatus, RImageView rightAvatar,
      RConstraintLayout rightBurn, RConstraintLayout rightContent, RImageView rightImage,
      AVLoadingIndicatorView sendingAv, RConstraintLayout sendingContent,
      RTextView tvLeftBurnAfterReading, RTextView tvLeftForward, TextView tvMessageTime,
      RTextView tvRightBurnAfterReading, RTextView tvRightForward) {
    // The base class must record the component and root before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.ivLeftBurnAfterReading = ivLeftBurnAfterReading;
    this.ivRightBurnAfterReading = ivRightBurnAfterReading;
    this.leftAvatar = leftAvatar;
    this.leftBurn = leftBurn;
    this.leftContent = leftContent;
    this.leftImage = leftImage;
    this.leftNickname = leftNickname;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightBurn = rightBurn;
    this.rightContent = rightContent;
    this.rightImage = rightImage;
    this.sendingAv = sendingAv;
    this.sendingContent = sendingContent;
    this.tvLeftBurnAfterReading = tvLeftBurnAfterReading;
    this.tvLeftForward = tvLeftForward;
    this.tvMessageTime = tvMessageTime;
    this.tvRightBurnAfterReading = tvRightBurnAfterReading;
    this.tvRightForward = tvRightForward;
  }

  /**
   * Uses the default component; root supplies the layout parameters and, when attachToRoot is
   * true, also receives the inflated row as a child, as with LayoutInflater.
   */
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_chat_burn_after_reding and returns the binding the
    // data binding runtime creates for that layout, typed here as this class.
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no parent layout parameters and is not attached; the
   * caller must add binding.getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBurnAfterRedingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ItemChatBurnAfterRedingBinding>inflateInternal(inflater, R.layout.item_chat_burn_after_reding, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; it should be the root view of this layout.
   */
  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatBurnAfterRedingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast; the layout id tells the
    // runtime which binding to build for the view.
    return (ItemChatBurnAfterRedingBinding)bind(component, view, R.layout.item_chat_burn_after_reding);
  }
}
