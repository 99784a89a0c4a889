/*
 * Holds typed references to the views of the item_nearby_resource_placeholder layout, of which
 * there is one: the ImageView userCover. The static inflate overloads build a new view tree from
 * that layout. The bind overloads wrap a view tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and passes the located ImageView into the
 * protected constructor. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemNearbyResourcePlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView userCover;

  /**
   * Subclasses pass in the ImageView they have already located in the tree; the field is final, so
   * it cannot be swapped after construction.
   */
  protected ItemNearbyResourcePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView userCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCover = userCover;
  }

  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params, and the caller must add
    // the returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyResourcePlaceholderBinding>inflateInternal(inflater, R.layout.item_nearby_resource_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyResourcePlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view is neither attached nor given
    // layout params from a parent.
    return ViewDataBinding.<ItemNearbyResourcePlaceholderBinding>inflateInternal(inflater, R.layout.item_nearby_resource_placeholder, null, false, component);
  }

  public static ItemNearbyResourcePlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyResourcePlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding to create for this view, and the
    // result is cast to this type.
    return (ItemNearbyResourcePlaceholderBinding)bind(component, view, R.layout.item_nearby_resource_placeholder);
  }
}
