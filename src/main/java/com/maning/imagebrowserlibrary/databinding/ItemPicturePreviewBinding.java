/*
 * Binding type for the picture preview item: it holds the two id-mapped children, longImg and
 * previewImage, as final fields set once by the constructor. Its inflate and bind factories
 * default the component and pass R.layout.item_picture_preview to the base class.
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

public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final android.view.View longImg;

  /**
   * Filled from the preview_image id by the implementation's constructor.
   */
  @NonNull
  public final com.belnetec.picture.lib.widget.MyPhotoView previewImage;

  /**
   * Child views arrive already found and cast; this constructor only stores them.
   */
  protected ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View longImg, com.belnetec.picture.lib.widget.MyPhotoView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless and unattached inflation, so no container layout params are applied.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_picture_preview layout.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}
