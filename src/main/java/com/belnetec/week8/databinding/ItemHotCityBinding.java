/*
 * Gives typed access to the single id-carrying view of item_hot_city, tvReportReason, and creates
 * the binding by inflating that layout or by wrapping a view already inflated from it. Each
 * convenience overload adds the default component and forwards to a deprecated overload that
 * passes the fixed layout id to ViewDataBinding.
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

public abstract class ItemHotCityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvReportReason;

  /**
   * The subclass supplies slot 1 as tvReportReason and 0 observable fields.
   */
  protected ItemHotCityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent lends layout parameters to the root; attachToRoot decides whether the root is
    // added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<ItemHotCityBinding>inflateInternal(inflater, R.layout.item_hot_city, null, false, component);
  }

  public static ItemHotCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_hot_city.
    return (ItemHotCityBinding)bind(component, view, R.layout.item_hot_city);
  }
}
