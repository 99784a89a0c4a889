/*
 * Exposes the picture_one_sheet layout's image and sort icon as non-null fields, and offers static
 * factories that inflate that layout or wrap an existing tree through
 * ViewDataBinding.inflateInternal or bind with R.layout.picture_one_sheet. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, so both
 * paths share the same creation step.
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

public abstract class PictureOneSheetBinding extends ViewDataBinding {
  /**
   * An ImageFilterView, so it is used as an ImageView with ConstraintLayout's image filter
   * options.
   */
  @NonNull
  public final ImageFilterView imageOne;

  @NonNull
  public final ImageView ivSort;

  /**
   * Only stores the two views a subclass has located; the root is not kept as a field here.
   */
  protected PictureOneSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageOne, ImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.ivSort = ivSort;
  }

  /**
   * attachToParent true adds the root to parent; false uses parent only for layout params.
   */
  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PictureOneSheetBinding>inflateInternal(inflater, R.layout.picture_one_sheet, parent, attachToParent, component);
  }

  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent with attach false gives a detached root.
   */
  @Deprecated
  @NonNull
  public static PictureOneSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PictureOneSheetBinding>inflateInternal(inflater, R.layout.picture_one_sheet, null, false, component);
  }

  public static PictureOneSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of a picture_one_sheet tree.
   */
  @Deprecated
  public static PictureOneSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureOneSheetBinding)bind(component, view, R.layout.picture_one_sheet);
  }
}
