/*
 * Binding type for the small preview item: it exposes three mapped children, ivPlay, picture and
 * tvMyself, as final fields that the constructor sets once. Its inflate and bind factories pick
 * DataBindingUtil's default component when none is passed and hand
 * R.layout.item_small_picture_preview to the base class.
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

public abstract class ItemSmallPicturePreviewBinding extends ViewDataBinding {
  /**
   * Set from the iv_play id by the implementation's constructor.
   */
  @NonNull
  public final android.widget.ImageView ivPlay;

  /**
   * An ImageFilterView from ConstraintLayout's utils package, mapped from the picture id.
   */
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView picture;

  /**
   * An RTextView mapped from the tv_myself id; callers get its full type without casting.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView tvMyself;

  /**
   * The views are already located and cast by the caller; this constructor only stores them in
   * order.
   */
  protected ItemSmallPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivPlay, androidx.constraintlayout.utils.widget.ImageFilterView picture, com.ruffian.library.widget.RTextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.picture = picture;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attaching, no container layout params reach the root.
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, null, false, component);
  }

  public static ItemSmallPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only for a view inflated from item_small_picture_preview.
    return (ItemSmallPicturePreviewBinding)bind(component, view, R.layout.item_small_picture_preview);
  }
}
