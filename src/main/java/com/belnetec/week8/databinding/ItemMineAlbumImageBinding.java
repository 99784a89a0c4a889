/*
 * Exposes the single ShapeableImageView of the item_mine_album_image layout and the static
 * factories that produce this binding. Inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the overloads that call inflateInternal with
 * the layout id. The bind overloads follow the same shape through the library's bind. Either way
 * the caller receives a concrete subclass whose constructor supplies ivImage.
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

public abstract class ItemMineAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView ivImage;

  /**
   * _localFieldCount is how many observable fields the subclass watches; ivImage is assigned once
   * from the view the subclass found.
   */
  protected ItemMineAlbumImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static ItemMineAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAlbumImageBinding>inflateInternal(inflater, R.layout.item_mine_album_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAlbumImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is detached, and the caller
    // must add it to a container itself.
    return ViewDataBinding.<ItemMineAlbumImageBinding>inflateInternal(inflater, R.layout.item_mine_album_image, null, false, component);
  }

  public static ItemMineAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineAlbumImageBinding)bind(component, view, R.layout.item_mine_album_image);
  }
}
