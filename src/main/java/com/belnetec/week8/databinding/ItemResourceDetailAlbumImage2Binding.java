/*
 * Exposes two views of item_resource_detail_album_image2, ivResourceImage of type MyPhotoView and
 * similarityView of type SimilarView, as typed public fields. Static inflate overloads create the
 * tree from R.layout.item_resource_detail_album_image2, and static bind overloads wrap one that
 * already exists. Every path runs through ViewDataBinding, and the overloads without a component
 * use DataBindingUtil's default. The views themselves are found by the subclass and handed to the
 * protected constructor.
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

public abstract class ItemResourceDetailAlbumImage2Binding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage;

  @NonNull
  public final com.belnetec.week8.widget.SimilarView similarityView;

  /**
   * The subclass passes the two views it has found, together with a local field count. This class
   * only stores them in its final fields.
   */
  protected ItemResourceDetailAlbumImage2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.picture.lib.widget.MyPhotoView ivResourceImage, com.belnetec.week8.widget.SimilarView similarityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
    this.similarityView = similarityView;
  }

  @NonNull
  public static ItemResourceDetailAlbumImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates, so the result matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument names this
    // class, so that binding is expected to be of this type.
    return ViewDataBinding.<ItemResourceDetailAlbumImage2Binding>inflateInternal(inflater, R.layout.item_resource_detail_album_image2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailAlbumImage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailAlbumImage2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ItemResourceDetailAlbumImage2Binding>inflateInternal(inflater, R.layout.item_resource_detail_album_image2, null, false, component);
  }

  public static ItemResourceDetailAlbumImage2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated and inflates nothing new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetailAlbumImage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_resource_detail_album_image2 tree,
    // the layout id passed to bind.
    return (ItemResourceDetailAlbumImage2Binding)bind(component, view, R.layout.item_resource_detail_album_image2);
  }
}
