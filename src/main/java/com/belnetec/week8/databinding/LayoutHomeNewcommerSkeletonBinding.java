/*
 * Gives typed access to the views of the layout_home_newcommer_skeleton layout: one
 * ImageFilterView and two RView bars. Callers obtain it by inflating the layout or by wrapping a
 * root view inflated from it elsewhere. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). Each view field is assigned once in the constructor and
 * cannot change afterwards.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RView;

/**
 * Abstract, so callers depend only on the view fields; the factory methods return the layout's
 * concrete subclass.
 */
public abstract class LayoutHomeNewcommerSkeletonBinding extends ViewDataBinding {

  /** androidx.constraintlayout.utils.widget.ImageFilterView */
  @NonNull public final ImageFilterView ivImageSkeleton;

  /**
   * Final and non-null, set once from the constructor argument.
   */
  @NonNull public final RView lineBottom;

  /**
   * Set once in the constructor, like lineBottom, and never reassigned.
   */
  @NonNull public final RView lineCenter;

  /**
   * Subclasses pass the views in the order ivImageSkeleton, lineBottom, lineCenter; this order
   * need not match the order in which the views are found.
   */
  protected LayoutHomeNewcommerSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivImageSkeleton, RView lineBottom, RView lineCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSkeleton = ivImageSkeleton;
    this.lineBottom = lineBottom;
    this.lineCenter = lineCenter;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not yet
   * a child of it.
   */
  @NonNull
  public static LayoutHomeNewcommerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNewcommerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflating overloads all reach this line, which inflates layout_home_newcommer_skeleton
    // and returns the binding for it.
    return ViewDataBinding.<LayoutHomeNewcommerSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_newcommer_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutHomeNewcommerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeNewcommerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutHomeNewcommerSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_newcommer_skeleton, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutHomeNewcommerSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHomeNewcommerSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of layout_home_newcommer_skeleton, so that the
    // binding returned belongs to this layout.
    return (LayoutHomeNewcommerSkeletonBinding)bind(component, view, R.layout.layout_home_newcommer_skeleton);
  }
}
