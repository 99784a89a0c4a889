/*
 * Inflates or wraps the item_bottom_tip2 layout and exposes its icon ImageView and its tvName
 * TextView as public final fields. Both are assigned once, by the constructor, from views mapped
 * out of the layout. The inflate overloads differ only in parent, attach flag and component: each
 * ends at ViewDataBinding.inflateInternal with R.layout.item_bottom_tip2, and the shorter ones
 * fill the component from DataBindingUtil. The bind overloads wrap a view that was already
 * inflated from this layout.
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

/**
 * Child views are reached directly through the fields, since nothing is data-bound.
 */
public abstract class ItemBottomTip2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass must pass the two views in this order: the icon first, then tvName.
   */
  protected ItemBottomTip2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomTip2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached and has no parent layout params, so the caller adds it to a
    // container.
    return ViewDataBinding.<ItemBottomTip2Binding>inflateInternal(inflater, R.layout.item_bottom_tip2, null, false, component);
  }

  public static ItemBottomTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomTip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The id selects the binding for item_bottom_tip2, so the cast to this type holds.
    return (ItemBottomTip2Binding)bind(component, view, R.layout.item_bottom_tip2);
  }
}
