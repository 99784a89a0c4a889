/*
 * Declares the binding type for the item_sign_in_week layout: it exposes the single tvDayWeek view
 * and the static factories that create an instance or look one up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_sign_in_week, and both bind overloads go
 * through ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil's default component.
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

public abstract class ItemSignInWeekBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDayWeek;

  /**
   * Called by the implementation class once it has located the views. _localFieldCount is the
   * number of observable fields that the subclass watches.
   */
  protected ItemSignInWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDayWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayWeek = tvDayWeek;
  }

  @NonNull
  public static ItemSignInWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates, so both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSignInWeekBinding>inflateInternal(inflater, R.layout.item_sign_in_week, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // view group.
    return ViewDataBinding.<ItemSignInWeekBinding>inflateInternal(inflater, R.layout.item_sign_in_week, null, false, component);
  }

  public static ItemSignInWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInWeekBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout. The cast assumes the view
    // was inflated from item_sign_in_week.
    return (ItemSignInWeekBinding)bind(component, view, R.layout.item_sign_in_week);
  }
}
