/*
 * Gives typed entry points for the full-folder window layout. Every inflate overload ends in
 * inflateInternal with R.layout.picture_window_full_folder, and bind wraps a view already inflated
 * from that layout. Overloads without a component pass DataBindingUtil's default component; those
 * taking one are marked deprecated.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public abstract class PictureWindowFullFolderBinding extends ViewDataBinding {
  protected PictureWindowFullFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only sized by its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Binds the view right after inflating it and returns that binding, typed to this layout.
    return ViewDataBinding.<PictureWindowFullFolderBinding>inflateInternal(inflater, R.layout.picture_window_full_folder, root, attachToRoot, component);
  }

  @NonNull
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureWindowFullFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<PictureWindowFullFolderBinding>inflateInternal(inflater, R.layout.picture_window_full_folder, null, false, component);
  }

  public static PictureWindowFullFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureWindowFullFolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, whose id is passed so the matching binding
    // is built.
    return (PictureWindowFullFolderBinding)bind(component, view, R.layout.picture_window_full_folder);
  }
}
