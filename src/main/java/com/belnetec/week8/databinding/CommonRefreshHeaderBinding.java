/*
 * Declares the refresh header layout's typed views and the static factories for
 * R.layout.common_refresh_header. The views are a loading animation, arrow and progress images and
 * a title. Inflate creates a new tree and bind wraps one already inflated. Overloads missing a
 * component take DataBindingUtil's default and forward to the deprecated overloads, which call
 * ViewDataBinding, and the constructor keeps the views a subclass passes in.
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

public abstract class CommonRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoadingView;

  @NonNull
  public final android.widget.ImageView srlClassicsArrow;

  @NonNull
  public final android.widget.ImageView srlClassicsProgress;

  @NonNull
  public final android.widget.TextView srlClassicsTitle;

  /**
   * Argument order must match the subclass's casts, since the four views are assigned by position;
   * the arrow and progress views share one type, so a swap would still compile.
   */
  protected CommonRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lottieLoadingView, android.widget.ImageView srlClassicsArrow, android.widget.ImageView srlClassicsProgress, android.widget.TextView srlClassicsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoadingView = lottieLoadingView;
    this.srlClassicsArrow = srlClassicsArrow;
    this.srlClassicsProgress = srlClassicsProgress;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true puts the tree under root; false keeps it separate and uses root only for
    // layout parameters.
    return ViewDataBinding.<CommonRefreshHeaderBinding>inflateInternal(inflater, R.layout.common_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree: the parent is null and attachToRoot is false.
    return ViewDataBinding.<CommonRefreshHeaderBinding>inflateInternal(inflater, R.layout.common_refresh_header, null, false, component);
  }

  public static CommonRefreshHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRefreshHeaderBinding)bind(component, view, R.layout.common_refresh_header);
  }
}
