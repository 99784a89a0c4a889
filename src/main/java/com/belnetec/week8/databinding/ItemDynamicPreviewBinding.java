/*
 * Gives typed access to the two image views of the item_dynamic_preview layout: a plain ImageView
 * and a PhotoView from com.luck.picture.lib. It also supplies static ways to inflate that layout
 * or bind to an already inflated root. All inflate overloads converge on
 * ViewDataBinding.inflateInternal with this layout id. The shorter ones only supply the default
 * component or a null, unattached parent.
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

public abstract class ItemDynamicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView longImg;

  /**
   * Held as the concrete PhotoView type so its own methods can be called without a cast.
   */
  @NonNull
  public final com.luck.picture.lib.photoview.PhotoView previewImage;

  protected ItemDynamicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView longImg, com.luck.picture.lib.photoview.PhotoView previewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @NonNull
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and with attachToRoot false the returned root view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPreviewBinding>inflateInternal(inflater, R.layout.item_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicPreviewBinding>inflateInternal(inflater, R.layout.item_dynamic_preview, null, false, component);
  }

  public static ItemDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of item_dynamic_preview, and the generic result is cast to this type.
   */
  @Deprecated
  public static ItemDynamicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicPreviewBinding)bind(component, view, R.layout.item_dynamic_preview);
  }
}
