/*
 * Exposes each view with an id in the dialog_fragment_remain_unlock layout as a typed, non-null
 * final field, so callers reach its buttons, groups, points and text views directly. The static
 * inflate methods build a new view tree from that layout, while bind wraps a tree that already
 * exists. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the variant that takes one, which then calls into ViewDataBinding. The constructor is
 * protected, so instances come from a subclass that has already located every view and passes them
 * in.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class DialogFragmentRemainUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btSubmit;

  @NonNull
  public final ImageView btVipCard;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final Group groupTip1;

  @NonNull
  public final Group groupTip2;

  @NonNull
  public final Group groupTip3;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final RView point1;

  @NonNull
  public final RView point2;

  @NonNull
  public final RView point3;

  @NonNull
  public final RConstraintLayout rlUnlock;

  @NonNull
  public final RConstraintLayout rlVipPrivilegeCard;

  @NonNull
  public final TextView tvDailyGift;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRefreshFemalGiveTimes;

  @NonNull
  public final TextView tvRefreshGiveTimes;

  @NonNull
  public final TextView tvRemainUnlockTimes;

  @NonNull
  public final TextView tvShowRemainUnlockTimes;

  @NonNull
  public final RTextView tvVipPrivilege;

  @NonNull
  public final RTextView tvVipRemainTime;

  /**
   * Each view is stored once in a final field, so a binding keeps pointing at the same views for
   * its whole life. _localFieldCount tells the base class how many observable fields it must
   * track.
   */
  protected DialogFragmentRemainUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btSubmit, ImageView btVipCard, FrameLayout flClose,
      Group groupTip1, Group groupTip2, Group groupTip3, ImageView ivUnlock, RView point1,
      RView point2, RView point3, RConstraintLayout rlUnlock, RConstraintLayout rlVipPrivilegeCard,
      TextView tvDailyGift, TextView tvOpenVip, TextView tvRefreshFemalGiveTimes,
      TextView tvRefreshGiveTimes, TextView tvRemainUnlockTimes, TextView tvShowRemainUnlockTimes,
      RTextView tvVipPrivilege, RTextView tvVipRemainTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.btVipCard = btVipCard;
    this.flClose = flClose;
    this.groupTip1 = groupTip1;
    this.groupTip2 = groupTip2;
    this.groupTip3 = groupTip3;
    this.ivUnlock = ivUnlock;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.rlUnlock = rlUnlock;
    this.rlVipPrivilegeCard = rlVipPrivilegeCard;
    this.tvDailyGift = tvDailyGift;
    this.tvOpenVip = tvOpenVip;
    this.tvRefreshFemalGiveTimes = tvRefreshFemalGiveTimes;
    this.tvRefreshGiveTimes = tvRefreshGiveTimes;
    this.tvRemainUnlockTimes = tvRemainUnlockTimes;
    this.tvShowRemainUnlockTimes = tvShowRemainUnlockTimes;
    this.tvVipPrivilege = tvVipPrivilege;
    this.tvVipRemainTime = tvVipRemainTime;
  }

  /**
   * Inflates a fresh view tree from the layout. When attachToRoot is true the tree is added to
   * root, and root may be null, in which case nothing is attached.
   */
  @NonNull
  public static DialogFragmentRemainUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRemainUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_remain_unlock under the given parent
    // settings and returns the binding built for it, typed as this class.
    return ViewDataBinding.<DialogFragmentRemainUnlockBinding>inflateInternal(inflater, R.layout.dialog_fragment_remain_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRemainUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and that overload inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRemainUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached, so the caller must add getRoot() to a
    // parent itself.
    return ViewDataBinding.<DialogFragmentRemainUnlockBinding>inflateInternal(inflater, R.layout.dialog_fragment_remain_unlock, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static DialogFragmentRemainUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentRemainUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds or finds the binding for the given layout id. The cast assumes the view
    // was inflated from dialog_fragment_remain_unlock.
    return (DialogFragmentRemainUnlockBinding)bind(component, view, R.layout.dialog_fragment_remain_unlock);
  }
}
