/*
 * Declares the six views of the image-upload item layout as public final fields and offers two
 * ways to get them: inflating R.layout.item_modify_upload_image, or binding a view already
 * inflated from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one,
 * and that overload calls into ViewDataBinding. A subclass supplies the views through the
 * protected constructor.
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
import com.belnetec.week8.widget.SimilarView;
import com.belnetec.week8.widget.UploadView;

public abstract class ItemModifyUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final ImageView ivHeadAvatarTag;

  @NonNull
  public final ImageFilterView ivPic;

  @NonNull
  public final ImageView ivRemoveResource;

  @NonNull
  public final SimilarView similarityView;

  @NonNull
  public final UploadView uploadView;

  protected ItemModifyUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBurnAfterReading, ImageView ivHeadAvatarTag, ImageFilterView ivPic,
      ImageView ivRemoveResource, SimilarView similarityView, UploadView uploadView) {
    // The local field count goes to ViewDataBinding, which sizes its observed-field listener slots
    // from it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivHeadAvatarTag = ivHeadAvatarTag;
    this.ivPic = ivPic;
    this.ivRemoveResource = ivRemoveResource;
    this.similarityView = similarityView;
    this.uploadView = uploadView;
  }

  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root is the new view. With true, the new view is added to root.
    return ViewDataBinding.<ItemModifyUploadImageBinding>inflateInternal(inflater, R.layout.item_modify_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemModifyUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view gets no layout parameters from
    // a parent until it is added somewhere.
    return ViewDataBinding.<ItemModifyUploadImageBinding>inflateInternal(inflater, R.layout.item_modify_upload_image, null, false, component);
  }

  public static ItemModifyUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModifyUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to decide which binding to build for the view, so the
    // view must come from item_modify_upload_image for the cast to hold.
    return (ItemModifyUploadImageBinding)bind(component, view, R.layout.item_modify_upload_image);
  }
}
