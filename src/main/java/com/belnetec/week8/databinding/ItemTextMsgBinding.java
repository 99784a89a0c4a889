/*
 * Exposes the views of the item_text_msg row as typed public fields. These are a timestamp, a
 * left-hand group (avatar, nickname, emoji-capable content, forward label), a right-hand group
 * (avatar, content, read status, reject icon, forward label), and a sending panel with a loading
 * indicator. Callers get an instance through inflate, which creates the layout, or bind, which
 * wraps a view that already holds it. Both paths reach the ViewDataBinding helpers with this
 * layout's id, and the subclass constructor supplies the views.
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
import com.belnetec.week8.widget.REmojiTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ItemTextMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final RImageView leftAvatar;

  /**
   * REmojiTextView is the project's own text view class, used for both the left and right content.
   */
  @NonNull
  public final REmojiTextView leftContent;

  @NonNull
  public final TextView leftNickname;

  @NonNull
  public final ImageView messageReject;

  @NonNull
  public final TextView readStatus;

  @NonNull
  public final RImageView rightAvatar;

  @NonNull
  public final REmojiTextView rightContent;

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
   * Parameters follow the alphabetical order of the field names, not the layout order. Same-typed
   * views sit side by side (two ConstraintLayouts, two RImageViews, two REmojiTextViews, three
   * TextViews, two RTextViews), so passing two of them in swapped positions would still compile
   * but would wire the wrong view to a field.
   */
  protected ItemTextMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLeft, ConstraintLayout clRight, RImageView leftAvatar,
      REmojiTextView leftContent, TextView leftNickname, ImageView messageReject,
      TextView readStatus, RImageView rightAvatar, REmojiTextView rightContent,
      AVLoadingIndicatorView sendingAv, RConstraintLayout sendingContent, RTextView tvLeftForward,
      TextView tvMessageTime, RTextView tvRightForward) {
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

  @NonNull
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root gives layout parameters and becomes the
    // parent only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_text_msg and returns the binding for the inflated
    // tree.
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
    // No parent is given, so the row is created detached and the caller must add it to a container
    // itself.
    return ViewDataBinding.<ItemTextMsgBinding>inflateInternal(inflater, R.layout.item_text_msg, null, false, component);
  }

  public static ItemTextMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding that the superclass returns for this layout id.
    return (ItemTextMsgBinding)bind(component, view, R.layout.item_text_msg);
  }
}
