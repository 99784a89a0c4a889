/*
 * Holds direct references to the nine views of the item_resource_detail_dynamic layout and offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. Those twins
 * hand the fixed layout id to ViewDataBinding, which builds the concrete binding. A subclass
 * supplies the views through the protected constructor, so every field is set once and never
 * reassigned.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.CollapsedTextView;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

public abstract class ItemResourceDetailDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDynamicInfo;

  @NonNull
  public final ConstraintLayout clDynamicNoImage;

  @NonNull
  public final Banner dynamicImageBanner;

  @NonNull
  public final Space dynamicTopSpace;

  @NonNull
  public final ImageView ivDynamicSendLocation;

  @NonNull
  public final CombinationButton ivHasImageFabulous;

  @NonNull
  public final CollapsedTextView tvDynamicHasImageDes;

  @NonNull
  public final RTextView tvDynamicNoImageDes;

  @NonNull
  public final RTextView tvSendTime;

  /**
   * Receives views that were already found in the inflated hierarchy and stores them in parameter
   * order, so a subclass must pass them in exactly this order. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected ItemResourceDetailDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDynamicInfo, ConstraintLayout clDynamicNoImage, Banner dynamicImageBanner,
      Space dynamicTopSpace, ImageView ivDynamicSendLocation, CombinationButton ivHasImageFabulous,
      CollapsedTextView tvDynamicHasImageDes, RTextView tvDynamicNoImageDes, RTextView tvSendTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDynamicInfo = clDynamicInfo;
    this.clDynamicNoImage = clDynamicNoImage;
    this.dynamicImageBanner = dynamicImageBanner;
    this.dynamicTopSpace = dynamicTopSpace;
    this.ivDynamicSendLocation = ivDynamicSendLocation;
    this.ivHasImageFabulous = ivHasImageFabulous;
    this.tvDynamicHasImageDes = tvDynamicHasImageDes;
    this.tvDynamicNoImageDes = tvDynamicNoImageDes;
    this.tvSendTime = tvSendTime;
  }

  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with true the new item is added to root
    // at once, and with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding inflateInternal builds; the type argument
    // only narrows the returned type.
    return ViewDataBinding.<ItemResourceDetailDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResourceDetailDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the item comes back detached and its root layout attributes
    // are not resolved against any parent.
    return ViewDataBinding.<ItemResourceDetailDynamicBinding>inflateInternal(inflater, R.layout.item_resource_detail_dynamic, null, false, component);
  }

  public static ItemResourceDetailDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResourceDetailDynamicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the cast narrows it; the view should come
    // from item_resource_detail_dynamic for this type to result.
    return (ItemResourceDetailDynamicBinding)bind(component, view, R.layout.item_resource_detail_dynamic);
  }
}
