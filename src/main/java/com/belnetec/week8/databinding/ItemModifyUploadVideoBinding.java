/*
 * Exposes the four views of the video-upload item layout as public final fields. Static methods
 * give an instance by inflating R.layout.item_modify_upload_video or by binding an existing view
 * of that layout. Each public overload that lacks a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which is the one that
 * reaches ViewDataBinding.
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
import com.belnetec.week8.widget.UploadView;

public abstract class ItemModifyUploadVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageView ivRemoveResource;

  @NonNull
  public final ImageFilterView ivVideoCover;

  @NonNull
  public final UploadView uploadView;

  protected ItemModifyUploadVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, ImageView ivRemoveResource, ImageFilterView ivVideoCover,
      UploadView uploadView) {
    // The fields are final, so a subclass can set them only through this constructor, right after
    // the base class is set up with the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivRemoveResource = ivRemoveResource;
    this.ivVideoCover = ivVideoCover;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadVideoBinding>inflateInternal(inflater, R.layout.item_modify_upload_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemModifyUploadVideoBinding>inflateInternal(inflater, R.layout.item_modify_upload_video, null, false, component);
  }

  public static ItemModifyUploadVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifyUploadVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_modify_upload_video; the layout id selects which binding
    // ViewDataBinding creates for it.
    return (ItemModifyUploadVideoBinding)bind(component, view, R.layout.item_modify_upload_video);
  }
}
