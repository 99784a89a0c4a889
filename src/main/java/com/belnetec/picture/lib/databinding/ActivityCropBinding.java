/*
 * Typed binding for the activity_crop layout. It exposes one referenced view, the fragment
 * container that CropActivity fills with a crop fragment. The static inflate and bind overloads
 * all end in ViewDataBinding's inflateInternal or bind with the activity_crop layout id; the
 * shorter ones just supply DataBindingUtil's default component.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public abstract class ActivityCropBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public static ActivityCropBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegating with the default component keeps a single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching: the caller adds the returned root view itself.
   */
  public static ActivityCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_crop instead of inflating a new one.
   */
  public static ActivityCropBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(View view, Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
