/*
 * Exposes the two id-bearing child views of the item_picture_select layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view tree that is already
 * inflated. Every factory ends in ViewDataBinding and passes R.layout.item_picture_select, so the
 * object returned is whatever binding is registered for that layout id. The overloads without a
 * component argument only supply DataBindingUtil's default component and then delegate.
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

public abstract class ItemPictureSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivPic;

  @NonNull
  public final android.widget.ImageView ivPlayVideo;

  /**
   * Subclasses call this after they have found the views in the tree. _localFieldCount is the
   * number of observed fields, and ItemPictureSelectBindingImpl passes 0.
   */
  protected ItemPictureSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView ivPic, android.widget.ImageView ivPlayVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivPlayVideo = ivPlayVideo;
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Callers that want the row sized by a RecyclerView usually pass the parent here with
    // attachToRoot false, so the root's layout params are resolved against that parent.
    return ViewDataBinding.<ItemPictureSelectBinding>inflateInternal(inflater, R.layout.item_picture_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, and the root's layout_
    // attributes get no parent to be resolved against.
    return ViewDataBinding.<ItemPictureSelectBinding>inflateInternal(inflater, R.layout.item_picture_select, null, false, component);
  }

  public static ItemPictureSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.item_picture_select mapping to this type, so the view passed in
    // should be the root of a tree inflated from that layout.
    return (ItemPictureSelectBinding)bind(component, view, R.layout.item_picture_select);
  }
}
