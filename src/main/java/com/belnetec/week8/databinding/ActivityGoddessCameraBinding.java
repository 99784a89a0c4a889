/*
 * Declares the binding type for the camera screen layout, which holds twenty views in final public
 * fields. These include a CustomCameraView from the camerax library, controls built from RTextView
 * and RView, a loading overlay, example image views and several Space spacers. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with R.layout.activity_goddess_camera, and
 * bind ends in ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Callers reach the views through these fields after
 * inflation rather than through view lookups.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.luck.lib.camerax.CustomCameraView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ActivityGoddessCameraBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final RView centerLoadingView;

  /**
   * This is the loading overlay container. The overlay's parts (centerLoadingView,
   * loadingTopFrame, loadingBottomFrame and loadingProgress) are exposed as separate fields.
   */
  @NonNull
  public final ConstraintLayout clLoadingView;

  /**
   * This is typed as the library's CustomCameraView, so the layout must declare that exact class
   * or the cast when the binding is built will fail.
   */
  @NonNull
  public final CustomCameraView customCameraView;

  /**
   * Although the name suggests an image, this field is a FrameLayout.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageFilterView ivExample;

  @NonNull
  public final ImageView ivSwitchCarera;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RTextView loadingBottomFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RTextView loadingTopFrame;

  /**
   * The three Space fields are exposed even though a Space only reserves room in the layout.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space spaceExampleLeft;

  @NonNull
  public final Space spaceExampleRight;

  @NonNull
  public final View topStatusBar;

  @NonNull
  public final RTextView tvExample;

  @NonNull
  public final TextView tvExampleTips;

  @NonNull
  public final TextView tvReshoot;

  @NonNull
  public final TextView tvTips;

  /**
   * Subclasses must pass all twenty views in exactly this parameter order. Two arguments of the
   * same type that are swapped, such as two RTextView or two Space views, would still compile but
   * would bind the wrong views.
   */
  protected ActivityGoddessCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, RView centerLoadingView,
      ConstraintLayout clLoadingView, CustomCameraView customCameraView, FrameLayout ivBack,
      ImageFilterView ivExample, ImageView ivSwitchCarera, ImageView ivTakePhoto,
      LinearLayout llTitleBar, RTextView loadingBottomFrame, ProgressBar loadingProgress,
      RTextView loadingTopFrame, Space space1, Space spaceExampleLeft, Space spaceExampleRight,
      View topStatusBar, RTextView tvExample, TextView tvExampleTips, TextView tvReshoot,
      TextView tvTips) {
    // The local field count is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.centerLoadingView = centerLoadingView;
    this.clLoadingView = clLoadingView;
    this.customCameraView = customCameraView;
    this.ivBack = ivBack;
    this.ivExample = ivExample;
    this.ivSwitchCarera = ivSwitchCarera;
    this.ivTakePhoto = ivTakePhoto;
    this.llTitleBar = llTitleBar;
    this.loadingBottomFrame = loadingBottomFrame;
    this.loadingProgress = loadingProgress;
    this.loadingTopFrame = loadingTopFrame;
    this.space1 = space1;
    this.spaceExampleLeft = spaceExampleLeft;
    this.spaceExampleRight = spaceExampleRight;
    this.topStatusBar = topStatusBar;
    this.tvExample = tvExample;
    this.tvExampleTips = tvExampleTips;
    this.tvReshoot = tvReshoot;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach, and the default component is added
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixing the layout id here means the returned object always has this binding type.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the caller must attach the returned root to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoddessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout params from a parent are applied when the view is
    // inflated.
    return ViewDataBinding.<ActivityGoddessCameraBinding>inflateInternal(inflater, R.layout.activity_goddess_camera, null, false, component);
  }

  public static ActivityGoddessCameraBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoddessCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to build the matching binding, or returns one already
    // stored on the view.
    return (ActivityGoddessCameraBinding)bind(component, view, R.layout.activity_goddess_camera);
  }
}
