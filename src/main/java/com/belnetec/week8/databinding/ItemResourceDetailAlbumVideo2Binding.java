/*
 * Declares the binding type for item_resource_detail_album_video2; its only named view is a
 * MyPhotoView exposed as ivResourceImage. An instance comes either from inflate, which inflates
 * the layout and builds the binding in one step, or from bind, which wraps a view already inflated
 * from this layout. Each non-deprecated overload supplies the default DataBindingComponent and
 * forwards to its deprecated counterpart, which passes the layout id to ViewDataBinding.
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

public abstract class ItemResourceDetailAlbumVideo2Binding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage;

  protected ItemResourceDetailAlbumVideo2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
  }

  @NonNull
  public static ItemResourceDetailAlbumVideo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumVideo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ItemResourceDetailAlbumVideo2Binding>inflateInternal(inflater, R.layout.item_resource_detail_album_video2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumVideo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumVideo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemResourceDetailAlbumVideo2Binding>inflateInternal(inflater, R.layout.item_resource_detail_album_video2, null, false, component);
  }

  public static ItemResourceDetailAlbumVideo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetailAlbumVideo2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemResourceDetailAlbumVideo2Binding)bind(component, view, R.layout.item_resource_detail_album_video2);
  }
}
