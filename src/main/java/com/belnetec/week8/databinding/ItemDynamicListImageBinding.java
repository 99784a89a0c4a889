/*
 * Declares the typed handle for the item_dynamic_list_image layout and exposes two ImageViews,
 * dynamicImage and ivSort. All inflate overloads reach ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the wrapped view's binding to this type. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemDynamicListImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView dynamicImage;

  @NonNull
  public final android.widget.ImageView ivSort;

  /**
   * Both views are ImageView, so a subclass that swapped dynamicImage and ivSort would still
   * compile; the Impl passes slot 1 then slot 2.
   */
  protected ItemDynamicListImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dynamicImage, android.widget.ImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImage = dynamicImage;
    this.ivSort = ivSort;
  }

  @NonNull
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemDynamicListImageBinding>inflateInternal(inflater, R.layout.item_dynamic_list_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicListImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ItemDynamicListImageBinding>inflateInternal(inflater, R.layout.item_dynamic_list_image, null, false, component);
  }

  public static ItemDynamicListImageBinding bind(@NonNull View view) {
    // Uses the default component and takes the same path as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicListImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicListImageBinding)bind(component, view, R.layout.item_dynamic_list_image);
  }
}
