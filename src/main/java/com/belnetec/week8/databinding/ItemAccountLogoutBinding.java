/*
 * Gives typed access to the single TextView tvText in the item_account_logout layout. tvText is
 * final and assigned once by the protected constructor. The inflate overloads create a new tree
 * from the layout, and the bind overloads wrap an existing one. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and delegate, so every entry point reaches the library
 * with R.layout.item_account_logout.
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

public abstract class ItemAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  /**
   * A subclass passes the TextView it found in the tree; the base class keeps the component, root
   * and field count.
   */
  protected ItemAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing false keeps the new tree detached, while root still provides layout parameters if
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false mean the returned root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemAccountLogoutBinding>inflateInternal(inflater, R.layout.item_account_logout, null, false, component);
  }

  public static ItemAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_account_logout tree for the cast to
    // ItemAccountLogoutBinding to hold.
    return (ItemAccountLogoutBinding)bind(component, view, R.layout.item_account_logout);
  }
}
