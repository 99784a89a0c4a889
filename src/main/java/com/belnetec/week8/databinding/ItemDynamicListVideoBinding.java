/*
 * Holds direct references to the two image views of the item_dynamic_list_video layout and offers
 * static factories that either inflate that layout or attach to an already inflated root view.
 * Every inflate path ends in ViewDataBinding.inflateInternal with this layout's resource id. The
 * shorter overloads only fill in DataBindingUtil's default component or a null, unattached parent
 * before forwarding.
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

public abstract class ItemDynamicListVideoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass found under the dynamic_image id.
   */
  @NonNull
  public final android.widget.ImageView dynamicImage;

  @NonNull
  public final android.widget.ImageView ivSort;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and callers pass in views already located
   * in the layout.
   */
  protected ItemDynamicListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView dynamicImage, android.widget.ImageView ivSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImage = dynamicImage;
    this.ivSort = ivSort;
  }

  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot decides whether the inflated layout is added to it. The
   * layout id is fixed, so the returned binding always wraps item_dynamic_list_video.
   */
  @NonNull
  @Deprecated
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_list_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynamicListVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListVideoBinding>inflateInternal(inflater, R.layout.item_dynamic_list_video, null, false, component);
  }

  /**
   * view should be the root of item_dynamic_list_video, and the component comes from
   * DataBindingUtil's default.
   */
  public static ItemDynamicListVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicListVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicListVideoBinding)bind(component, view, R.layout.item_dynamic_list_video);
  }
}
