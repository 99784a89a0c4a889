/*
 * Holds typed references to the two ImageViews of the item_personal_info_dynamic_preview layout:
 * simpleDynamicPreview and simpleDynamicPreviewFakeIv. The inflate overloads create the tree from
 * that layout, and the bind overloads wrap an existing one. ViewDataBinding builds the concrete
 * subclass in both cases, and that subclass fills both fields through the protected constructor.
 * The short forms supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemPersonalInfoDynamicPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView simpleDynamicPreview;

  @NonNull
  public final android.widget.ImageView simpleDynamicPreviewFakeIv;

  /**
   * Both parameters are ImageView, so the compiler cannot catch a swap; the subclass must pass
   * slot 1 first and slot 2 second.
   */
  protected ItemPersonalInfoDynamicPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView simpleDynamicPreview, android.widget.ImageView simpleDynamicPreviewFakeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleDynamicPreview = simpleDynamicPreview;
    this.simpleDynamicPreviewFakeIv = simpleDynamicPreviewFakeIv;
  }

  @NonNull
  public static ItemPersonalInfoDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_info_dynamic_preview and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ItemPersonalInfoDynamicPreviewBinding>inflateInternal(inflater, R.layout.item_personal_info_dynamic_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfoDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfoDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller owns attaching the view and
    // giving it layout params.
    return ViewDataBinding.<ItemPersonalInfoDynamicPreviewBinding>inflateInternal(inflater, R.layout.item_personal_info_dynamic_preview, null, false, component);
  }

  public static ItemPersonalInfoDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfoDynamicPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this existing view; the cast to this type fails if the
    // view came from a different layout.
    return (ItemPersonalInfoDynamicPreviewBinding)bind(component, view, R.layout.item_personal_info_dynamic_preview);
  }
}
