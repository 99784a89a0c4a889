/*
 * Wraps the item_picture_small_cover layout as typed access to imageCover and ivPlayVideo. Its
 * static inflate and bind factories all route through ViewDataBinding with
 * R.layout.item_picture_small_cover. The non-deprecated overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones, which do the actual work. The concrete
 * object returned is the subclass that implements the dirty-flag cycle.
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

public abstract class ItemPictureSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imageCover;

  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  /**
   * The subclass passes in views it has already cast from its mapped array, along with a local
   * field count of 0.
   */
  protected ItemPictureSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.imageview.ShapeableImageView imageCover, android.widget.ImageView ivPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  public static ItemPictureSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root right away. With false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureSmallCoverBinding>inflateInternal(inflater, R.layout.item_picture_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureSmallCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached to anything, and its layout params
    // are not resolved against a parent.
    return ViewDataBinding.<ItemPictureSmallCoverBinding>inflateInternal(inflater, R.layout.item_picture_small_cover, null, false, component);
  }

  public static ItemPictureSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast holds only when the layout id resolves to this binding type, so the view must
    // come from item_picture_small_cover.
    return (ItemPictureSmallCoverBinding)bind(component, view, R.layout.item_picture_small_cover);
  }
}
