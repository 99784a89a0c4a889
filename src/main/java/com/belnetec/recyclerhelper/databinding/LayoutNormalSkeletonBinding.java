/*
 * Typed data-binding handle for the layout_normal_skeleton layout, exposing its image placeholder
 * and the two RView lines as public fields. The inflate and bind overloads follow one pattern.
 * Those without a component argument add DataBindingUtil.getDefaultComponent(). Each ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.layout_normal_skeleton, so the returned
 * object is the binding class generated for that layout.
 */
package com.belnetec.recyclerhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.recyclerhelper.R;
import com.ruffian.library.widget.RView;

public abstract class LayoutNormalSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImageSkeleton;

  @NonNull
  public final RView lineBottom;

  @NonNull
  public final RView lineTop;

  /**
   * The subclass passes views taken from its mapped bindings array; the argument order here is
   * image, bottom line, top line, which differs from their slot order in that array.
   */
  protected LayoutNormalSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivImageSkeleton, RView lineBottom, RView lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSkeleton = ivImageSkeleton;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @NonNull
  public static LayoutNormalSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNormalSkeletonBinding>inflateInternal(inflater, R.layout.layout_normal_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNormalSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNormalSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is created without parent layout params and left detached.
    return ViewDataBinding.<LayoutNormalSkeletonBinding>inflateInternal(inflater, R.layout.layout_normal_skeleton, null, false, component);
  }

  public static LayoutNormalSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNormalSkeletonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNormalSkeletonBinding)bind(component, view, R.layout.layout_normal_skeleton);
  }
}
