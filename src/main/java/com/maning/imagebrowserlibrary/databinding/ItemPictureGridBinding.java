/*
 * Static factories for the grid item layout: the inflate variants either take a component or pull
 * DataBindingUtil's default, then call inflateInternal with R.layout.item_picture_grid, while bind
 * wraps an existing view. No child views are held, so callers reach them through the root.
 */
package com.maning.imagebrowserlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.imagebrowserlibrary.R;

public abstract class ItemPictureGridBinding extends ViewDataBinding {
  protected ItemPictureGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureGridBinding>inflateInternal(inflater, R.layout.item_picture_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false leaves the root detached and without parent-generated layout params.
    return ViewDataBinding.<ItemPictureGridBinding>inflateInternal(inflater, R.layout.item_picture_grid, null, false, component);
  }

  public static ItemPictureGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from an item_picture_grid layout.
    return (ItemPictureGridBinding)bind(component, view, R.layout.item_picture_grid);
  }
}
