/*
 * Gives typed access to the two id-carrying views of item_home_tab_more, line and tvReportReason,
 * and creates the binding by inflating that layout or by attaching to a view already inflated from
 * it. Each convenience overload fills in the default component and forwards to a deprecated
 * overload, which passes the fixed layout id to ViewDataBinding.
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

public abstract class ItemHomeTabMoreBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvReportReason;

  /**
   * The subclass passes its slots 1 and 2 in this order, with 0 observable fields.
   */
  protected ItemHomeTabMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent, if any, supplies layout parameters for the root; the root is added to the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTabMoreBinding>inflateInternal(inflater, R.layout.item_home_tab_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTabMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<ItemHomeTabMoreBinding>inflateInternal(inflater, R.layout.item_home_tab_more, null, false, component);
  }

  public static ItemHomeTabMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTabMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_tab_more for the cast to the binding type to hold.
    return (ItemHomeTabMoreBinding)bind(component, view, R.layout.item_home_tab_more);
  }
}
