/*
 * Gives typed access to the seven views of the dialog_fragment_real_person_auth_result layout, and
 * static factories that produce it. The inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that already exists. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent and forwards to the overload that takes one. Every path ends
 * in ViewDataBinding, which creates the concrete subclass, fills the final fields once through the
 * constructor and returns the result cast to this type.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * Abstract, so only a subclass can create an instance, and it must pass all seven views at
 * construction; because the fields are final, a binding keeps the same view objects for its whole
 * life.
 */
public abstract class DialogFragmentRealPersonAuthResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btOk;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvStartFaceAuth;

  /**
   * The subclass has already located every view before calling this. _localFieldCount tells the
   * superclass how many observable fields it needs listener slots for.
   */
  protected DialogFragmentRealPersonAuthResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btOk, ImageFilterView image, ImageView ivDialogClose,
      RConstraintLayout rlTop, TextView tvAuthTips, TextView tvNextTime,
      TextView tvStartFaceAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.image = image;
    this.ivDialogClose = ivDialogClose;
    this.rlTop = rlTop;
    this.tvAuthTips = tvAuthTips;
    this.tvNextTime = tvNextTime;
    this.tvStartFaceAuth = tvStartFaceAuth;
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it; with true, the tree is added to root as it is inflated.
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated tree gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<DialogFragmentRealPersonAuthResultBinding>inflateInternal(inflater, R.layout.dialog_fragment_real_person_auth_result, null, false, component);
  }

  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentRealPersonAuthResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this same layout.
    return (DialogFragmentRealPersonAuthResultBinding)bind(component, view, R.layout.dialog_fragment_real_person_auth_result);
  }
}
