/*
 * Typed access to the dialog_loading layout: a ProgressBar, a LottieAnimationView and a tip
 * TextView. Every inflate and bind overload passes R.layout.dialog_loading to ViewDataBinding to
 * build the concrete binding. Overloads without a component argument use DataBindingUtil's default
 * component, and those taking one are deprecated.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.common.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LottieAnimationView lottieLoadingView;

  @NonNull
  public final TextView tvTip;

  /**
   * The fields follow the parameter order here, which differs from the slot order in
   * DialogLoadingBindingImpl; the subclass reorders them when it calls this constructor.
   */
  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgress, LottieAnimationView lottieLoadingView, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.lottieLoadingView = lottieLoadingView;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated dialog content is added to root.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have nothing to be resolved against.
    return ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
  }

  public static DialogLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_loading layout.
    return (DialogLoadingBinding)bind(component, view, R.layout.dialog_loading);
  }
}
