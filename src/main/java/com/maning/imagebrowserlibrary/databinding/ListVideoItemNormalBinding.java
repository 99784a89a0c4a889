/*
 * Binding type for the normal video list item: its one exposed child, gsyVideoPlayer, is a
 * SampleCoverVideo from this library's video package. Its inflate and bind overloads default the
 * component to DataBindingUtil's and pass R.layout.list_video_item_normal to the base class, which
 * builds the matching binding.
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

public abstract class ListVideoItemNormalBinding extends ViewDataBinding {
  /**
   * Mapped from the gsyVideoPlayer id and set once by the constructor.
   */
  @NonNull
  public final com.maning.imagebrowserlibrary.video.SampleCoverVideo gsyVideoPlayer;

  /**
   * Receives the player already found and cast; the constructor only stores it.
   */
  protected ListVideoItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, com.maning.imagebrowserlibrary.video.SampleCoverVideo gsyVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and not attached, so no container layout params are
    // applied.
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, null, false, component);
  }

  public static ListVideoItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a list_video_item_normal layout.
    return (ListVideoItemNormalBinding)bind(component, view, R.layout.list_video_item_normal);
  }
}
