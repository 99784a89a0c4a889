/*
 * Exposes five views of the item_nearby_resource layout, plus the factories that create or attach
 * this binding: two ImageViews, an app-defined SimilarView and two views from external packages.
 * Inflate overloads reach inflateInternal with the layout id, and bind overloads reach the
 * library's bind with it. Overloads without a component fetch DataBindingUtil's default. A
 * concrete subclass for this layout is what comes back, and it supplies the five views to the
 * protected constructor in a fixed order.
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

public abstract class ItemNearbyResourceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final com.belnetec.week8.widget.SimilarView similarityView;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvInfo;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvTag;

  @NonNull
  public final android.widget.ImageView userCover;

  /**
   * Parameter order is fixed: the subclass passes the views in the order of its id indices, so
   * reordering here means reordering there.
   */
  protected ItemNearbyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRealPerson, com.belnetec.week8.widget.SimilarView similarityView, com.ruffian.library.widget.RTextView tvInfo, com.hjq.shape.view.ShapeTextView tvTag, android.widget.ImageView userCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRealPerson = ivRealPerson;
    this.similarityView = similarityView;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.userCover = userCover;
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil; a null root leaves the view detached and
    // without parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNearbyResourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNearbyResourceBinding>inflateInternal(inflater, R.layout.item_nearby_resource, null, false, component);
  }

  public static ItemNearbyResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNearbyResourceBinding)bind(component, view, R.layout.item_nearby_resource);
  }
}
