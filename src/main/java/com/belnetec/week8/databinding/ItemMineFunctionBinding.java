/*
 * Exposes an ImageView and two text views from the item_mine_function layout and supplies the
 * inflate and bind factories for this binding. Inflation goes through inflateInternal with the
 * layout id, and binding an existing view goes through the library's bind. Both return a concrete
 * subclass that passes the found views to the protected constructor. Overloads lacking a component
 * argument use DataBindingUtil's default component.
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

public abstract class ItemMineFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMineFunction;

  @NonNull
  public final android.widget.TextView tvMineFunctionName;

  @NonNull
  public final android.widget.TextView tvMineOtherSubtitle;

  /**
   * _localFieldCount tells the parent how many observable fields to track; the three views are
   * assigned once and, being final, never replaced.
   */
  protected ItemMineFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMineFunction, android.widget.TextView tvMineFunctionName, android.widget.TextView tvMineOtherSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineFunction = ivMineFunction;
    this.tvMineFunctionName = tvMineFunctionName;
    this.tvMineOtherSubtitle = tvMineOtherSubtitle;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when root is null the view
    // stays detached and no parent layout params apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineFunctionBinding>inflateInternal(inflater, R.layout.item_mine_function, null, false, component);
  }

  public static ItemMineFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineFunctionBinding)bind(component, view, R.layout.item_mine_function);
  }
}
