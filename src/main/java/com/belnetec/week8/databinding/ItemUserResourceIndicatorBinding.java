/*
 * Gives typed access to the two views of the item_user_resource_indicator layout, and offers
 * static factories that either inflate that layout or wrap a view tree that is already inflated.
 * The plain inflate and bind overloads fill in DataBindingUtil's default component and pass it on
 * to the deprecated overloads. Those overloads hand the layout resource to ViewDataBinding, which
 * returns the concrete binding. The view references themselves come in through the protected
 * constructor, which ItemUserResourceIndicatorBindingImpl calls after it has located each view.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RView;

public abstract class ItemUserResourceIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final RView coverBorder;

  @NonNull
  public final ImageFilterView imageCover;

  protected ItemUserResourceIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView coverBorder, ImageFilterView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverBorder = coverBorder;
    this.imageCover = imageCover;
  }

  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root;
    // when it is false, root only supplies layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserResourceIndicatorBinding>inflateInternal(inflater, R.layout.item_user_resource_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view stays detached and its layout parameters are not
    // resolved against a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserResourceIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserResourceIndicatorBinding>inflateInternal(inflater, R.layout.item_user_resource_indicator, null, false, component);
  }

  public static ItemUserResourceIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemUserResourceIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the view tree was inflated from item_user_resource_indicator, the
    // layout id passed alongside it.
    return (ItemUserResourceIndicatorBinding)bind(component, view, R.layout.item_user_resource_indicator);
  }
}
