/*
 * Holds the eight views with ids in item_small_picture_preview as final fields and offers static
 * factories to inflate that layout or bind to an already inflated view of it. The fields come only
 * from the constructor, which a subclass calls after finding the views. Every factory reaches
 * ViewDataBinding with R.layout.item_small_picture_preview, so the runtime chooses the concrete
 * subclass from the layout id.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * 作为缩略图展示的小图
 */
public abstract class ItemSmallPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RView frame;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing only
   * one member's visibility can be overridden by the group.
   */
  @NonNull
  public final Group groupBurnAfterReading;

  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Distinct from the layout's root, which is also a ConstraintLayout but has no field here.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageFilterView picture;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final RTextView tvMyself;

  /**
   * The parameter order is fixed and differs from the order of the subclass's slots;
   * ivBurnAfterReading and ivPlay are both ImageView, so swapping them would compile but bind the
   * wrong views.
   */
  protected ItemSmallPicturePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView frame, Group groupBurnAfterReading, ImageView ivBurnAfterReading,
      ImageView ivPlay, ConstraintLayout parentView, ImageFilterView picture,
      TextView tvBurnAfterReading, RTextView tvMyself) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.groupBurnAfterReading = groupBurnAfterReading;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivPlay = ivPlay;
    this.parentView = parentView;
    this.picture = picture;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvMyself = tvMyself;
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with it false a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSmallPicturePreviewBinding>inflateInternal(inflater, R.layout.item_small_picture_preview, null, false, component);
  }

  public static ItemSmallPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallPicturePreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSmallPicturePreviewBinding)bind(component, view, R.layout.item_small_picture_preview);
  }
}
