/*
 * Exposes the two views of item_resource_detaile_dynamic2, the ivPlayVideo ImageView and a
 * MyPhotoView, and gives static ways to build the binding, either by inflating that layout or by
 * attaching to an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions, which pass
 * the fixed layout id to ViewDataBinding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.week8.R;

public abstract class ItemResourceDetaileDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final MyPhotoView ivResourceDetailDynamicImage;

  /**
   * Subclasses pass the two views in this parameter order, and each is stored once.
   */
  protected ItemResourceDetaileDynamic2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayVideo, MyPhotoView ivResourceDetailDynamicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayVideo = ivPlayVideo;
    this.ivResourceDetailDynamicImage = ivResourceDetailDynamicImage;
  }

  @NonNull
  public static ItemResourceDetaileDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetaileDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated item is added to root immediately; with false, root
    // only lends layout parameters.
    return ViewDataBinding.<ItemResourceDetaileDynamic2Binding>inflateInternal(inflater, R.layout.item_resource_detaile_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetaileDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetaileDynamic2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the item unattached.
    return ViewDataBinding.<ItemResourceDetaileDynamic2Binding>inflateInternal(inflater, R.layout.item_resource_detaile_dynamic2, null, false, component);
  }

  public static ItemResourceDetaileDynamic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetaileDynamic2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding that bind returns to this layout's type.
    return (ItemResourceDetaileDynamic2Binding)bind(component, view, R.layout.item_resource_detaile_dynamic2);
  }
}
