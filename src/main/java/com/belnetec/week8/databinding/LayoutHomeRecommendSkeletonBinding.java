/*
 * Gives typed access to the seven named views of the layout_home_recommend_skeleton layout: a
 * Space, an ImageFilterView and five RView bars. Callers get it by inflating that layout or by
 * wrapping a root view inflated from it elsewhere. The four inflate overloads end in
 * ViewDataBinding.inflateInternal and the two bind overloads end in ViewDataBinding.bind, all with
 * the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). Each field is final and set once in the constructor, so
 * the views can be read at any time after construction without further lookups.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RView;

/**
 * Abstract: callers use the fields, while the factory methods return the concrete binding for this
 * layout.
 */
public abstract class LayoutHomeRecommendSkeletonBinding extends ViewDataBinding {

  /**
   * A Space view, which takes up room in the layout but draws nothing.
   */
  @NonNull public final Space centerLineGuide;

  /** androidx.constraintlayout.utils.widget.ImageFilterView */
  @NonNull public final ImageFilterView ivImageSkeleton;

  /**
   * Assigned once in the constructor; the three bottom bars share one parameter type, so their
   * argument order matters.
   */
  @NonNull public final RView lineBottom1;

  /**
   * Final; comes from the sixth constructor argument.
   */
  @NonNull public final RView lineBottom2;

  /**
   * Final; comes from the seventh constructor argument.
   */
  @NonNull public final RView lineBottom3;

  /**
   * Final; set once from the constructor.
   */
  @NonNull public final RView lineCenter;

  /**
   * Final; the last constructor argument, set once.
   */
  @NonNull public final RView lineTop;

  /**
   * Subclasses must pass the views in exactly this order; since six of the parameters are RView, a
   * swapped argument still compiles but puts the wrong bar in a field.
   */
  protected LayoutHomeRecommendSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space centerLineGuide, ImageFilterView ivImageSkeleton, RView lineBottom1,
      RView lineBottom2, RView lineBottom3, RView lineCenter, RView lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLineGuide = centerLineGuide;
    this.ivImageSkeleton = ivImageSkeleton;
    this.lineBottom1 = lineBottom1;
    this.lineBottom2 = lineBottom2;
    this.lineBottom3 = lineBottom3;
    this.lineCenter = lineCenter;
    this.lineTop = lineTop;
  }

  /**
   * With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflating overload reaches this line, which inflates layout_home_recommend_skeleton
    // and returns its binding.
    return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutHomeRecommendSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutHomeRecommendSkeletonBinding>inflateInternal(inflater, R.layout.layout_home_recommend_skeleton, null, false, component);
  }

  /**
   * Wraps an existing root view from this layout rather than inflating a new one.
   */
  public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHomeRecommendSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of layout_home_recommend_skeleton, so that the
    // binding returned belongs to this layout.
    return (LayoutHomeRecommendSkeletonBinding)bind(component, view, R.layout.layout_home_recommend_skeleton);
  }
}
