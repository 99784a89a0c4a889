/*
 * Exposes the four id'd views of view_home_activity: a countdown ConstraintLayout with its
 * RTextView, a FrameLayout container and a close ImageView. The static factories either inflate
 * that layout or attach to a view already built from it. All of them go through ViewDataBinding
 * with R.layout.view_home_activity and, unless a component is given, DataBindingUtil's default
 * one. ViewHomeActivityBindingImpl takes the views from the tree by id and supplies them through
 * the protected constructor.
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

public abstract class ViewHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout countDownLayout;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.ImageView ivActivityClose;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvCountdown;

  /**
   * Parameter order matches slots 1 to 4 that ViewHomeActivityBindingImpl assigns, so reordering
   * either side swaps views between fields.
   */
  protected ViewHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout countDownLayout, android.widget.FrameLayout flContainer, android.widget.ImageView ivActivityClose, com.ruffian.library.widget.RTextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownLayout = countDownLayout;
    this.flContainer = flContainer;
    this.ivActivityClose = ivActivityClose;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and lets the four-argument form do the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeActivityBinding>inflateInternal(inflater, R.layout.view_home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<ViewHomeActivityBinding>inflateInternal(inflater, R.layout.view_home_activity, null, false, component);
  }

  public static ViewHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating, and that view must be this layout's root.
    return (ViewHomeActivityBinding)bind(component, view, R.layout.view_home_activity);
  }
}
