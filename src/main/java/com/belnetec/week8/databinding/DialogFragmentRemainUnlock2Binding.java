/*
 * Gives typed access to the eight views of the dialog_fragment_remain_unlock2 layout, including
 * two shape-styled views, a close control and a state button. The inflate overloads create the
 * tree, either attached to a parent or detached, and bind wraps an existing one. Methods without a
 * component argument fetch DataBindingUtil.getDefaultComponent and delegate. ViewDataBinding then
 * builds the subclass, which fills every final field through the protected constructor in a single
 * call.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

/**
 * No text, image or click handler is set on these views here; whatever code inflates this binding
 * sets their content and listeners.
 */
public abstract class DialogFragmentRemainUnlock2Binding extends ViewDataBinding {
  @NonNull
  public final CombinationView btClose;

  @NonNull
  public final SmartButton btUnlockState;

  @NonNull
  public final ShapeTextView displayRemainingTimes;

  @NonNull
  public final ImageView ivUnlock;

  /**
   * A shape-styled container that groups the remaining-times views in the layout; it is a
   * ShapeConstraintLayout, not the root view.
   */
  @NonNull
  public final ShapeConstraintLayout slRemainTimes;

  @NonNull
  public final TextView tvRemainUnlockTimes;

  @NonNull
  public final TextView tvUnlockTimes;

  @NonNull
  public final TextView tvUnlockTips;

  /**
   * The subclass passes eight views in this parameter order; since three are plain TextViews, any
   * mix-up among them would compile but point at the wrong view.
   */
  protected DialogFragmentRemainUnlock2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationView btClose, SmartButton btUnlockState,
      ShapeTextView displayRemainingTimes, ImageView ivUnlock,
      ShapeConstraintLayout slRemainTimes, TextView tvRemainUnlockTimes, TextView tvUnlockTimes,
      TextView tvUnlockTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btUnlockState = btUnlockState;
    this.displayRemainingTimes = displayRemainingTimes;
    this.ivUnlock = ivUnlock;
    this.slRemainTimes = slRemainTimes;
    this.tvRemainUnlockTimes = tvRemainUnlockTimes;
    this.tvUnlockTimes = tvUnlockTimes;
    this.tvUnlockTips = tvUnlockTips;
  }

  @NonNull
  public static DialogFragmentRemainUnlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRemainUnlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and the new tree is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogFragmentRemainUnlock2Binding>inflateInternal(inflater, R.layout.dialog_fragment_remain_unlock2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRemainUnlock2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which in turn inflates
    // with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRemainUnlock2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the inflated tree without a parent, so the caller must attach it.
    return ViewDataBinding.<DialogFragmentRemainUnlock2Binding>inflateInternal(inflater, R.layout.dialog_fragment_remain_unlock2, null, false, component);
  }

  @NonNull
  public static DialogFragmentRemainUnlock2Binding bind(@NonNull View view) {
    // Wraps an existing view tree. Use this when the layout was already inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRemainUnlock2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the remain_unlock2 layout.
    return (DialogFragmentRemainUnlock2Binding)bind(component, view, R.layout.dialog_fragment_remain_unlock2);
  }
}
