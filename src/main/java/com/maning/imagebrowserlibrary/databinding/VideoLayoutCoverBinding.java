/*
 * Entry points for creating a binding over the video_layout_cover layout, either by inflating it
 * or by attaching to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind lookup. The overloads without a component pass DataBindingUtil's default one.
 */
package com.maning.imagebrowserlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.maning.imagebrowserlibrary.R;

public abstract class VideoLayoutCoverBinding extends ViewDataBinding {
  protected VideoLayoutCoverBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, root, attachToRoot, component);
  }

  @NonNull
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller has to add getRoot() to a
    // view tree itself.
    return ViewDataBinding.<VideoLayoutCoverBinding>inflateInternal(inflater, R.layout.video_layout_cover, null, false, component);
  }

  public static VideoLayoutCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoLayoutCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from video_layout_cover, since the lookup is keyed on that layout id.
    return (VideoLayoutCoverBinding)bind(component, view, R.layout.video_layout_cover);
  }
}
