/*
 * Inflates or wraps the item_base_operation_person layout and exposes four of its views as public
 * final fields: the ivHead image, the leftCheckbox and rightCheckbox SmoothCheckBox widgets, and
 * the tvNickname text. The fields are set once by the constructor, from views the implementation
 * takes out of its mapped array, so they stay fixed for the life of the binding. Each inflate
 * overload goes through ViewDataBinding.inflateInternal with the layout id. The shorter overloads
 * supply DataBindingUtil's default component.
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

/**
 * Callers read and write the child views directly through the fields, because no variables are
 * bound.
 */
public abstract class ItemBaseOperationPersonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final com.belnetec.common.widget.SmoothCheckBox leftCheckbox;

  @NonNull
  public final com.belnetec.common.widget.SmoothCheckBox rightCheckbox;

  @NonNull
  public final android.widget.TextView tvNickname;

  /**
   * Argument order matters: the implementation passes slots 1 to 4 in exactly this order, ivHead,
   * leftCheckbox, rightCheckbox, tvNickname.
   */
  protected ItemBaseOperationPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHead, com.belnetec.common.widget.SmoothCheckBox leftCheckbox, com.belnetec.common.widget.SmoothCheckBox rightCheckbox, android.widget.TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.leftCheckbox = leftCheckbox;
    this.rightCheckbox = rightCheckbox;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBaseOperationPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no parent layout params. The caller must add it to a container.
    return ViewDataBinding.<ItemBaseOperationPersonBinding>inflateInternal(inflater, R.layout.item_base_operation_person, null, false, component);
  }

  public static ItemBaseOperationPersonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBaseOperationPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from item_base_operation_person.
    return (ItemBaseOperationPersonBinding)bind(component, view, R.layout.item_base_operation_person);
  }
}
