/*
 * Gives the item_album_mine layout typed inflate and bind entry points. Each inflate overload
 * reaches ViewDataBinding.inflateInternal with R.layout.item_album_mine. The shorter overloads
 * fill in DataBindingUtil's default component, and bind wraps a view that was inflated elsewhere.
 * No child view fields exist, so only the root is reachable through the binding.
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

public abstract class ItemAlbumMineBinding extends ViewDataBinding {
  protected ItemAlbumMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAlbumMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout params, and the view joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemAlbumMineBinding>inflateInternal(inflater, R.layout.item_album_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumMineBinding>inflateInternal(inflater, R.layout.item_album_mine, null, false, component);
  }

  public static ItemAlbumMineBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the binding class that matches, so the cast succeeds.
    return (ItemAlbumMineBinding)bind(component, view, R.layout.item_album_mine);
  }
}
