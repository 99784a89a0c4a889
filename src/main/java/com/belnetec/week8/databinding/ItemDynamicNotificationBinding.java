/*
 * Exposes the twelve id'd views of the item_dynamic_notification layout as final public fields:
 * image views, a ShapeView, a nested ConstraintLayout and four text views. The protected
 * constructor receives those views already located and stores them. The static inflate and bind
 * methods create or attach a binding for that one layout resource. The shorter overloads forward
 * with DataBindingUtil's default component or a null parent.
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

public abstract class ItemDynamicNotificationBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout's ImageFilterView, so callers can reach its extra image methods
   * without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivNewcomer;

  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final android.widget.ImageView ivVip;

  /**
   * ShapeView here and RTextView in tvSendTime come from the com.hjq.shape and com.ruffian
   * libraries, and the fields keep those concrete types.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeView redPoint;

  /**
   * A ConstraintLayout nested inside the root, separate from the root view, which the subclass
   * keeps privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlState;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvLike;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvSendTime;

  /**
   * Arguments must arrive in this exact order because the subclass passes them by array slot. A
   * reordered parameter list would put views in the wrong fields or fail the casts.
   */
  protected ItemDynamicNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, android.widget.ImageView ivCover, android.widget.ImageView ivNewcomer, android.widget.ImageView ivPlayVideo, android.widget.ImageView ivRealPerson, android.widget.ImageView ivVip, com.hjq.shape.view.ShapeView redPoint, androidx.constraintlayout.widget.ConstraintLayout rlState, android.widget.TextView tvDescription, android.widget.TextView tvLike, android.widget.TextView tvNickname, com.ruffian.library.widget.RTextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.ivNewcomer = ivNewcomer;
    this.ivPlayVideo = ivPlayVideo;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.redPoint = redPoint;
    this.rlState = rlState;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated view is added to it. The
   * layout id is fixed here, so every path returns a binding for item_dynamic_notification.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicNotificationBinding>inflateInternal(inflater, R.layout.item_dynamic_notification, null, false, component);
  }

  public static ItemDynamicNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic bind result, so view should be the root of item_dynamic_notification for the
   * result to be this type.
   */
  @Deprecated
  public static ItemDynamicNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicNotificationBinding)bind(component, view, R.layout.item_dynamic_notification);
  }
}
