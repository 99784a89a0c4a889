/*
 * Typed data-binding handle for layout_skeleton_style1, exposing only its image placeholder view.
 * The inflate overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal with
 * R.layout.layout_skeleton_style1. bind does the same through ViewDataBinding.bind and casts the
 * result.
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

public abstract class LayoutSkeletonStyle1Binding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivImageSkeleton;

  /**
   * Invoked by the generated subclass with the view found in its mapped bindings array.
   */
  protected LayoutSkeletonStyle1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivImageSkeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageSkeleton = ivImageSkeleton;
  }

  @NonNull
  public static LayoutSkeletonStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutSkeletonStyle1Binding>inflateInternal(inflater, R.layout.layout_skeleton_style1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSkeletonStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSkeletonStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false leave the view detached and without parent layout params.
    return ViewDataBinding.<LayoutSkeletonStyle1Binding>inflateInternal(inflater, R.layout.layout_skeleton_style1, null, false, component);
  }

  public static LayoutSkeletonStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSkeletonStyle1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from layout_skeleton_style1.
    return (LayoutSkeletonStyle1Binding)bind(component, view, R.layout.layout_skeleton_style1);
  }
}
