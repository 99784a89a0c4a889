/*
 * Gives typed access to the eight views with ids in item_picture_preview, among them two widgets
 * defined in this library, and provides static factories that inflate the layout or bind to an
 * existing view of it. Each field is final and set once by the constructor. Every factory ends up
 * in a ViewDataBinding call carrying R.layout.item_picture_preview, so the runtime picks the
 * concrete subclass, and the overloads without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.picture.lib.widget.SimilarityBurningView;
import com.ruffian.library.widget.RTextView;

/**
 * 默认图片预览图片
 */
public abstract class ItemPicturePreviewBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btBecomeMember;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final ImageView ivBurnAfterReading;

  @NonNull
  public final MyPhotoView previewImage;

  @NonNull
  public final SimilarityBurningView similarityBurningView;

  @NonNull
  public final TextView tvBurnAfterReading;

  @NonNull
  public final RTextView tvCountdown;

  @NonNull
  public final TextView tvPressAndHoldTheScreen;

  /**
   * Parameters are in a fixed order that differs from the slots the subclass reads them from, so
   * swapping two views of the same type, such as btBecomeMember and tvCountdown, would compile but
   * bind the wrong view.
   */
  protected ItemPicturePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btBecomeMember, ConstraintLayout clFrame, ImageView ivBurnAfterReading,
      MyPhotoView previewImage, SimilarityBurningView similarityBurningView,
      TextView tvBurnAfterReading, RTextView tvCountdown, TextView tvPressAndHoldTheScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBecomeMember = btBecomeMember;
    this.clFrame = clFrame;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.previewImage = previewImage;
    this.similarityBurningView = similarityBurningView;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvCountdown = tvCountdown;
    this.tvPressAndHoldTheScreen = tvPressAndHoldTheScreen;
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPicturePreviewBinding>inflateInternal(inflater, R.layout.item_picture_preview, null, false, component);
  }

  public static ItemPicturePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPicturePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the mapper by layout id, then narrows the result to this type.
    return (ItemPicturePreviewBinding)bind(component, view, R.layout.item_picture_preview);
  }
}
