/*
 * Gathers references to the views of the message_item_content layout: avatars, check boxes,
 * nicknames, role and forward labels, content containers and spacers, two view stubs, status
 * views, a progress bar, barriers and time and tip text. The names mostly come in left and right
 * pairs, so one row layout can hold either side's views. Static factories inflate the layout or
 * bind to a view tree already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and forward to deprecated variants that pass the fixed
 * layout id to the ViewDataBinding base. A subclass fills every final field through the single
 * protected constructor.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class MessageItemContentBinding extends ViewDataBinding {
  @NonNull
  public final Space belowTimeSpace;

  /**
   * A ConstraintLayout Barrier only positions other views from the ones it references and draws
   * nothing of its own.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final ImageFilterView leftAvatar;

  @NonNull
  public final AppCompatCheckBox leftCheckBox;

  @NonNull
  public final ConstraintLayout leftContentContainer;

  @NonNull
  public final Space leftContentSpace;

  /**
   * A ViewStubProxy wraps the view stub rather than a view; its getRoot stays null until the stub
   * is inflated, so content views must be reached through it after inflation.
   */
  @NonNull
  public final ViewStubProxy leftContentViewStub;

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
  public final AppCompatCheckBox rightCheckBox;

  @NonNull
  public final ConstraintLayout rightContentContainer;

  @NonNull
  public final Space rightContentSpace;

  /**
   * Works the same way as the left stub proxy: content views exist only after the stub is
   * inflated.
   */
  @NonNull
  public final ViewStubProxy rightContentViewStub;

  @NonNull
  public final TextView rightNickname;

  @NonNull
  public final ProgressBar sendingContent;

  @NonNull
  public final RTextView tvLeftForward;

  @NonNull
  public final RTextView tvLeftRole;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final HtmlTextView tvMessageTip;

  @NonNull
  public final RTextView tvRightForward;

  @NonNull
  public final RTextView tvRightRole;

  /**
   * Twenty-five views follow the three base arguments in a fixed order; a subclass must pass them
   * in exactly this order, since neighbouring parameters of the same type, such as the Space,
   * Barrier or RTextView groups, would swap without a compile error.
   */
  protected MessageItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space belowTimeSpace, Barrier contentBottomBarrier, ImageFilterView leftAvatar,
      AppCompatCheckBox leftCheckBox, ConstraintLayout leftContentContainer, Space leftContentSpace,
      ViewStubProxy leftContentViewStub, Barrier leftLayoutBarrier, TextView leftNickname,
      RView leftReadStatus, ImageView messageReject, TextView readStatus, ImageFilterView rightAvatar,
      AppCompatCheckBox rightCheckBox, ConstraintLayout rightContentContainer,
      Space rightContentSpace, ViewStubProxy rightContentViewStub, TextView rightNickname,
      ProgressBar sendingContent, RTextView tvLeftForward, RTextView tvLeftRole,
      TextView tvMessageTime, HtmlTextView tvMessageTip, RTextView tvRightForward,
      RTextView tvRightRole) {
    // The base constructor must run first; the field assignments below then store each passed view
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.belowTimeSpace = belowTimeSpace;
    this.contentBottomBarrier = contentBottomBarrier;
    this.leftAvatar = leftAvatar;
    this.leftCheckBox = leftCheckBox;
    this.leftContentContainer = leftContentContainer;
    this.leftContentSpace = leftContentSpace;
    this.leftContentViewStub = leftContentViewStub;
    this.leftLayoutBarrier = leftLayoutBarrier;
    this.leftNickname = leftNickname;
    this.leftReadStatus = leftReadStatus;
    this.messageReject = messageReject;
    this.readStatus = readStatus;
    this.rightAvatar = rightAvatar;
    this.rightCheckBox = rightCheckBox;
    this.rightContentContainer = rightContentContainer;
    this.rightContentSpace = rightContentSpace;
    this.rightContentViewStub = rightContentViewStub;
    this.rightNickname = rightNickname;
    this.sendingContent = sendingContent;
    this.tvLeftForward = tvLeftForward;
    this.tvLeftRole = tvLeftRole;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTip = tvMessageTip;
    this.tvRightForward = tvRightForward;
    this.tvRightRole = tvRightRole;
  }

  @NonNull
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root the row gets layout parameters from it and is added only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_item_content, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The message_item_content id ties the inflated tree to the fields above.
    return ViewDataBinding.<MessageItemContentBinding>inflateInternal(inflater, R.layout.message_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_item_content, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a detached row with no parent-derived layout parameters.
    return ViewDataBinding.<MessageItemContentBinding>inflateInternal(inflater, R.layout.message_item_content, null, false, component);
  }

  public static MessageItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a message_item_content layout; the cast assumes the binding
    // found for that layout is of this class.
    return (MessageItemContentBinding)bind(component, view, R.layout.message_item_content);
  }
}
