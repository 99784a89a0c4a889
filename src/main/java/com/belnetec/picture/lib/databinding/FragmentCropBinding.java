/*
 * Typed binding for the fragment_crop layout and its nine views: two ConstraintLayouts, a
 * UCropView, three FrameLayouts, an ImageView, a LinearLayout and an RTextView. Fields are
 * assigned once in the constructor. The static inflate and bind overloads all resolve through
 * ViewDataBinding with the fragment_crop layout id, and the short forms supply DataBindingUtil's
 * default component.
 */
package com.belnetec.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;
import com.ruffian.library.widget.RTextView;
import com.yalantis.ucrop.view.UCropView;

public abstract class FragmentCropBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout cropFrame;

  public final UCropView cropView;

  public final FrameLayout ivBack;

  public final FrameLayout ivCancel;

  public final FrameLayout ivConfirm;

  public final ImageView ivOk;

  public final LinearLayout llTop;

  public final RTextView tvReduction;

  /**
   * Parameters follow the field order, which is alphabetical by name, not the layout's id order;
   * FragmentCropBindingImpl maps each array slot to its position here.
   */
  protected FragmentCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout cropFrame, UCropView cropView,
      FrameLayout ivBack, FrameLayout ivCancel, FrameLayout ivConfirm, ImageView ivOk,
      LinearLayout llTop, RTextView tvReduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.cropFrame = cropFrame;
    this.cropView = cropView;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivConfirm = ivConfirm;
    this.ivOk = ivOk;
    this.llTop = llTop;
    this.tvReduction = tvReduction;
  }

  public static FragmentCropBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false the returned root is not yet added to root, which still supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, root, attachToRoot, component);
  }

  public static FragmentCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentCropBinding>inflateInternal(inflater, R.layout.fragment_crop, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_crop.
   */
  public static FragmentCropBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBinding bind(View view, Object component) {
    return (FragmentCropBinding)bind(component, view, R.layout.fragment_crop);
  }
}
