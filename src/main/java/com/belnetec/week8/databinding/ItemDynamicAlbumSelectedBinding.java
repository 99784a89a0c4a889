/*
 * Gives typed access to the item_dynamic_album_selected layout through three views: a picture
 * (ivPic), a play-video icon (ivPlayVideo) and a delete icon (ivDelete). The inflate overloads
 * build the view tree through ViewDataBinding.inflateInternal for that layout. The bind overloads
 * wrap a view that is already inflated, and any overload without a component uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemDynamicAlbumSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final ImageView ivPlayVideo;

  /**
   * Parameters come in alphabetical field order, and the concrete subclass must pass its resolved
   * views in this same order.
   */
  protected ItemDynamicAlbumSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, ImageFilterView ivPic, ImageView ivPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  public static ItemDynamicAlbumSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot flag pass through unchanged, so with attachToRoot true the new
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAlbumSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicAlbumSelectedBinding>inflateInternal(inflater, R.layout.item_dynamic_album_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicAlbumSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicAlbumSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is returned without a parent.
    return ViewDataBinding.<ItemDynamicAlbumSelectedBinding>inflateInternal(inflater, R.layout.item_dynamic_album_selected, null, false, component);
  }

  public static ItemDynamicAlbumSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicAlbumSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is resolved against R.layout.item_dynamic_album_selected and the result is cast to
    // this type.
    return (ItemDynamicAlbumSelectedBinding)bind(component, view, R.layout.item_dynamic_album_selected);
  }
}
