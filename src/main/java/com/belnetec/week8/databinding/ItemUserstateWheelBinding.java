/*
 * Exposes the image and text views of the item_userstate_wheel layout as public final fields, and
 * provides the ways to create the binding. The layout can be inflated fresh, either under a parent
 * or detached, or an existing view can be wrapped. Every route that takes no component supplies
 * DataBindingUtil's default component and forwards to a deprecated overload, which names the
 * layout resource. ItemUserstateWheelBindingImpl builds the instance and passes the two views to
 * the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemUserstateWheelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserState;

  @NonNull
  public final TextView tvUserState;

  protected ItemUserstateWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserState, TextView tvUserState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserState = ivUserState;
    this.tvUserState = tvUserState;
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_userstate_wheel, honouring root and attachToRoot in
    // the same way LayoutInflater does, and returns the binding for the new tree.
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemUserstateWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view whose root layout parameters are
    // not applied yet.
    return ViewDataBinding.<ItemUserstateWheelBinding>inflateInternal(inflater, R.layout.item_userstate_wheel, null, false, component);
  }

  public static ItemUserstateWheelBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, filling in the default
    // component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemUserstateWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserstateWheelBinding)bind(component, view, R.layout.item_userstate_wheel);
  }
}
