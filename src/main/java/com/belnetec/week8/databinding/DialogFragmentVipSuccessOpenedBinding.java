/*
 * Exposes typed references to the twelve views of the success-opened dialog layout, among them
 * four Space spacers, several TextViews, a close ImageView and an RTextView button. Views located
 * by the subclass are stored once in final fields by the protected constructor. Each static
 * inflate or bind factory goes through ViewDataBinding with
 * R.layout.dialog_fragment_vip_success_opened, so a binding is only ever handed out with all of
 * its fields set.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentVipSuccessOpenedBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btIKnow;

  /**
   * A Space draws nothing, so the four Space fields only change the dialog's spacing when their
   * visibility or layout parameters are changed.
   */
  @NonNull
  public final Space buttonSpace;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Space expSpace;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Space numSpace;

  @NonNull
  public final Space tipsSpace;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvVipActivateTip;

  /**
   * Parameters are in alphabetical field order; the subclass must match this order, because
   * several share a type (four Space, four TextView), and a swap would compile but bind the wrong
   * views.
   */
  protected DialogFragmentVipSuccessOpenedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btIKnow, Space buttonSpace, ConstraintLayout clContent,
      Space expSpace, View image, ImageView ivClose, Space numSpace, Space tipsSpace, TextView tvDay,
      TextView tvDayNum, TextView tvExpirationTime, TextView tvVipActivateTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.buttonSpace = buttonSpace;
    this.clContent = clContent;
    this.expSpace = expSpace;
    this.image = image;
    this.ivClose = ivClose;
    this.numSpace = numSpace;
    this.tipsSpace = tipsSpace;
    this.tvDay = tvDay;
    this.tvDayNum = tvDayNum;
    this.tvExpirationTime = tvExpirationTime;
    this.tvVipActivateTip = tvVipActivateTip;
  }

  /**
   * If attachToParent is true the root is added to parent, otherwise parent only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, leaving the root unattached for the caller to place.
   */
  @NonNull
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipSuccessOpenedBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_success_opened, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout instead of inflating a new one.
   */
  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipSuccessOpenedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (DialogFragmentVipSuccessOpenedBinding)bind(component, view, R.layout.dialog_fragment_vip_success_opened);
  }
}
