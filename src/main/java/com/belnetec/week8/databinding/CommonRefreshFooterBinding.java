/*
 * Holds the loading animation and title text references for the shared refresh footer layout and
 * the static factories for R.layout.common_refresh_footer. The inflate overloads create a new
 * tree, and the bind overloads wrap an existing one. Each overload lacking a component supplies
 * DataBindingUtil's default before delegating to its deprecated sibling, which reaches
 * ViewDataBinding.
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

public abstract class CommonRefreshFooterBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieLoadingView;

  @NonNull
  public final android.widget.TextView srlClassicsTitle;

  /**
   * Receives the two views already located by a subclass and only assigns them.
   */
  protected CommonRefreshFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lottieLoadingView, android.widget.TextView srlClassicsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieLoadingView = lottieLoadingView;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @NonNull
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it unattached, with root used at most
    // for layout parameters.
    return ViewDataBinding.<CommonRefreshFooterBinding>inflateInternal(inflater, R.layout.common_refresh_footer, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRefreshFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonRefreshFooterBinding>inflateInternal(inflater, R.layout.common_refresh_footer, null, false, component);
  }

  public static CommonRefreshFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRefreshFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning the binding made for this layout id.
    return (CommonRefreshFooterBinding)bind(component, view, R.layout.common_refresh_footer);
  }
}
