/*
 * Gives typed access to the views of the item_small_picture layout, which here is a single
 * ImageView held in ivPic. Each inflate or bind overload without a component argument looks up the
 * default component from DataBindingUtil and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which ends up building the concrete subclass, and that subclass's
 * constructor supplies ivPic. Both routes return the same binding type: inflate creates new views
 * and bind wraps views that already exist.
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

import com.belnetec.week8.R;

public abstract class ItemSmallPictureBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view the subclass found for the iv_pic id, so it
   * points at the same ImageView for the life of the binding.
   */
  @NonNull
  public final ImageView ivPic;

  protected ItemSmallPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it provides layout parameters for the new view, and attachToRoot decides
    // whether the view is also added to it. If root is null, the view stays detached.
    return ViewDataBinding.<ItemSmallPictureBinding>inflateInternal(inflater, R.layout.item_small_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the new view has no parent and its root layout
    // attributes are not resolved against any container until a caller adds it somewhere.
    return ViewDataBinding.<ItemSmallPictureBinding>inflateInternal(inflater, R.layout.item_small_picture, null, false, component);
  }

  public static ItemSmallPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemSmallPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_small_picture, because the
    // binding class is chosen by that layout id.
    return (ItemSmallPictureBinding)bind(component, view, R.layout.item_small_picture);
  }
}
