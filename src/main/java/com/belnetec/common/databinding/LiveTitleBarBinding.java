/*
 * Holds typed references to the views of the live_title_bar layout and offers static factories
 * that either inflate that layout or bind a view that already exists. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * Those twins hand the layout id to ViewDataBinding, which builds the concrete binding. The view
 * fields are final and set once in the constructor, so a binding always points at the same views
 * for its whole life.
 */
package com.belnetec.common.databinding;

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

import com.belnetec.common.R;

public abstract class LiveTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout customBar;

  @NonNull
  public final ConstraintLayout flRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout liveIvBack;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already found in the root in a fixed order; the local field count goes straight
   * to ViewDataBinding.
   */
  protected LiveTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout customBar, ConstraintLayout flRight, ImageView ivLeft, ImageView ivRight,
      ConstraintLayout liveIvBack, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customBar = customBar;
    this.flRight = flRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.liveIvBack = liveIvBack;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is looked up again on each call, and parent supplies the layout params
    // for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is what ties this factory to live_title_bar; the result is typed by the
    // generic argument.
    return ViewDataBinding.<LiveTitleBarBinding>inflateInternal(inflater, R.layout.live_title_bar, parent, attachToParent, component);
  }

  @NonNull
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return ViewDataBinding.<LiveTitleBarBinding>inflateInternal(inflater, R.layout.live_title_bar, null, false, component);
  }

  public static LiveTitleBarBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view as the live_title_bar layout and casts the result to this type.
    return (LiveTitleBarBinding)bind(component, view, R.layout.live_title_bar);
  }
}
