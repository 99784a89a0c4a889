/*
 * Holds typed references to the eight views of the fragment_face_recognition layout. These include
 * a CameraX PreviewView, a FrameLayout, a FaceDetectRoundView, an ImageFilterView, a Space, a
 * TitleBar and two text views. The static inflate and bind factories hand
 * R.layout.fragment_face_recognition to ViewDataBinding, and the forms without a component use
 * DataBindingUtil's default component. The concrete subclass sets the final fields once through
 * the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.braririo.faceplatform_ui.widget.FaceDetectRoundView;

public abstract class FragmentFaceRecognitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOnlineService;

  @NonNull
  public final ImageFilterView coverPreview;

  @NonNull
  public final FaceDetectRoundView livenessFaceRound;

  @NonNull
  public final FrameLayout livenessSurfaceLayout;

  @NonNull
  public final Space tipsGuide;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvTips;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Parameters follow the field order, not the view order in the layout. The subclass has to cast
   * each array slot to the type declared here.
   */
  protected FragmentFaceRecognitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btOnlineService, ImageFilterView coverPreview,
      FaceDetectRoundView livenessFaceRound, FrameLayout livenessSurfaceLayout, Space tipsGuide,
      TitleBar titleBar, ShapeTextView tvTips, PreviewView viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOnlineService = btOnlineService;
    this.coverPreview = coverPreview;
    this.livenessFaceRound = livenessFaceRound;
    this.livenessSurfaceLayout = livenessSurfaceLayout;
    this.tipsGuide = tipsGuide;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With root null, the layout's root
    // has no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class from the layout id, so the object returned has this
    // type.
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, and the caller adds the returned root to its container.
    return ViewDataBinding.<FragmentFaceRecognitionBinding>inflateInternal(inflater, R.layout.fragment_face_recognition, null, false, component);
  }

  public static FragmentFaceRecognitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceRecognitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_face_recognition.
    return (FragmentFaceRecognitionBinding)bind(component, view, R.layout.fragment_face_recognition);
  }
}
