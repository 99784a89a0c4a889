/*
 * Base binding for the item_help_second layout, exposing its tv_help_title TextView and the static
 * ways to get an instance. The inflate overloads inflate that layout, optionally under a parent,
 * while bind wraps a view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to the ViewDataBinding helpers.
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

public abstract class ItemHelpSecondBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHelpTitle;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes the view
   * it found for tv_help_title.
   */
  protected ItemHelpSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHelpSecondBinding>inflateInternal(inflater, R.layout.item_help_second, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is inflated detached and the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemHelpSecondBinding>inflateInternal(inflater, R.layout.item_help_second, null, false, component);
  }

  public static ItemHelpSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view without inflating again; the layout id tells the helper which binding
    // class to build.
    return (ItemHelpSecondBinding)bind(component, view, R.layout.item_help_second);
  }
}
