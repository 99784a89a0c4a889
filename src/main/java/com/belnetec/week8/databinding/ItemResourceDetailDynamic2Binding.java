/*
 * Binding type for item_resource_detail_dynamic2, exposing four views: a Banner, its
 * RectangleIndicator, a TextView and an RTextView. The constructor only stores views the subclass
 * has already pulled from the inflated tree. Callers get an instance by inflating the layout, with
 * or without a parent, or by binding a view already inflated from it. The forms without a
 * component supply the default DataBindingComponent and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding.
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

public abstract class ItemResourceDetailDynamic2Binding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner dynamicImageBanner;

  @NonNull
  public final com.youth.banner.indicator.RectangleIndicator indicator;

  @NonNull
  public final android.widget.TextView tvDynamicDes;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvSendTime;

  /**
   * Arguments are assigned by position, so the subclass must pass the views in this same parameter
   * order.
   */
  protected ItemResourceDetailDynamic2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner dynamicImageBanner, com.youth.banner.indicator.RectangleIndicator indicator, android.widget.TextView tvDynamicDes, com.ruffian.library.widget.RTextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicImageBanner = dynamicImageBanner;
    this.indicator = indicator;
    this.tvDynamicDes = tvDynamicDes;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemResourceDetailDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters for the new root view.
    return ViewDataBinding.<ItemResourceDetailDynamic2Binding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailDynamic2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailDynamic2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemResourceDetailDynamic2Binding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic2, null, false, component);
  }

  public static ItemResourceDetailDynamic2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetailDynamic2Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_resource_detail_dynamic2 tree for the cast to hold.
    return (ItemResourceDetailDynamic2Binding)bind(component, view, R.layout.item_resource_detail_dynamic2);
  }
}
