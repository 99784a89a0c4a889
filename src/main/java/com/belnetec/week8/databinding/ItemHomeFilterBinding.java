/*
 * Exposes the three views of the item_home_filter layout as final fields, and provides static
 * inflate and bind factories. Overloads without a component fill in DataBindingUtil's default
 * component. Each then calls inflateInternal or bind with the item_home_filter layout id, which
 * yields an instance of a subclass that sets the fields through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView text;

  protected ItemHomeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView ivSelect, TextView text) {
    // Passes the subclass's local field count through; the shown subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivSelect = ivSelect;
    this.text = text;
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the variant taking a component does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only lends layout parameters; the view is
    // returned unattached.
    return ViewDataBinding.<ItemHomeFilterBinding>inflateInternal(inflater, R.layout.item_home_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached and lacks parent layout parameters.
    return ViewDataBinding.<ItemHomeFilterBinding>inflateInternal(inflater, R.layout.item_home_filter, null, false, component);
  }

  public static ItemHomeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds as this type only when the view is the root of an inflated item_home_filter layout.
    return (ItemHomeFilterBinding)bind(component, view, R.layout.item_home_filter);
  }
}
