/*
 * Holds the two views of item_resource_detaile_dynamic, ivPlayVideo and an ImageFilterView, and
 * offers static factories that inflate that layout or attach to an inflated view. Each overload
 * lacking a component argument substitutes DataBindingUtil.getDefaultComponent() and delegates to
 * the overload that takes one. That overload hands the layout id to ViewDataBinding and returns
 * the resulting binding typed as this class.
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

public abstract class ItemResourceDetaileDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final ImageFilterView ivResourceDetailDynamicImage;

  /**
   * The two views must arrive in this parameter order; both fields are final and set only here.
   */
  protected ItemResourceDetaileDynamicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayVideo, ImageFilterView ivResourceDetailDynamicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivResourceDetailDynamicImage = ivResourceDetailDynamicImage;
  }

  @NonNull
  public static ItemResourceDetaileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: true adds the item to root at once, and false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetaileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceDetaileDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detaile_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetaileDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetaileDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the returned item is not attached anywhere.
    return ViewDataBinding.<ItemResourceDetaileDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detaile_dynamic, null, false, component);
  }

  public static ItemResourceDetaileDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetaileDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast gives the caller this layout's type instead of the general ViewDataBinding.
    return (ItemResourceDetaileDynamicBinding)bind(component, view, R.layout.item_resource_detaile_dynamic);
  }
}
