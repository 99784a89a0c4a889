/*
 * Exposes the single SampleCoverVideo view with an id in list_video_item_normal as the final field
 * gsyVideoPlayer, with static factories to inflate that layout or bind to an existing view of it.
 * The overloads that take no component fill in DataBindingUtil's default and delegate to
 * deprecated ones, which hand R.layout.list_video_item_normal to ViewDataBinding so the runtime
 * builds the matching subclass.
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
import com.belnetec.picture.lib.video.SampleCoverVideo;

public abstract class ListVideoItemNormalBinding extends ViewDataBinding {
  @NonNull
  public final SampleCoverVideo gsyVideoPlayer;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the caller must
   * already have found the player view.
   */
  protected ListVideoItemNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo gsyVideoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters; true also adds the
    // view to root.
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListVideoItemNormalBinding>inflateInternal(inflater, R.layout.list_video_item_normal, null, false, component);
  }

  public static ListVideoItemNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListVideoItemNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListVideoItemNormalBinding)bind(component, view, R.layout.list_video_item_normal);
  }
}
