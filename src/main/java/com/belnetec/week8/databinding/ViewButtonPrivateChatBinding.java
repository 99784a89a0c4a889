/*
 * Gives typed handles to the two id'd views of view_button_private_chat, iv and tvText, and
 * creates the binding either by inflating that layout or by attaching to a view already inflated
 * from it. Every overload ends in ViewDataBinding with R.layout.view_button_private_chat, and the
 * ones without a component argument first fetch DataBindingUtil.getDefaultComponent().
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

public abstract class ViewButtonPrivateChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * Subclasses pass views already found in the inflated tree, and the final fields keep pointing
   * at them for the binding's whole life.
   */
  protected ViewButtonPrivateChatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iv, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvText = tvText;
  }

  @NonNull
  public static ViewButtonPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must add the
    // returned root itself.
    return ViewDataBinding.<ViewButtonPrivateChatBinding>inflateInternal(inflater, R.layout.view_button_private_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ViewButtonPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewButtonPrivateChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent at all, so the tree is inflated detached.
    return ViewDataBinding.<ViewButtonPrivateChatBinding>inflateInternal(inflater, R.layout.view_button_private_chat, null, false, component);
  }

  public static ViewButtonPrivateChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewButtonPrivateChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (ViewButtonPrivateChatBinding)bind(component, view, R.layout.view_button_private_chat);
  }
}
