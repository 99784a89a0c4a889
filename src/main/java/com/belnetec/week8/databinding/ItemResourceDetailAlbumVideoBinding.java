/*
 * Binding type for item_resource_detail_album_video, exposing its MyPhotoView as ivResourceImage.
 * Two inflate shapes exist, one with a parent and attach flag and one without a parent, plus bind
 * for a view already inflated from this layout. Each form that omits a component looks up the
 * default DataBindingComponent and delegates to the deprecated form, which gives the layout id to
 * ViewDataBinding to create the concrete binding.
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

public abstract class ItemResourceDetailAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage;

  /**
   * Only stores the view; the subclass has already cast it from the mapped array.
   */
  protected ItemResourceDetailAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
  }

  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceDetailAlbumVideoBinding>inflateInternal(inflater, R.layout.item_resource_detail_album_video, null, false, component);
  }

  public static ItemResourceDetailAlbumVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetailAlbumVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind builds a binding by layout id; the cast assumes view was inflated from
    // item_resource_detail_album_video.
    return (ItemResourceDetailAlbumVideoBinding)bind(component, view, R.layout.item_resource_detail_album_video);
  }
}
