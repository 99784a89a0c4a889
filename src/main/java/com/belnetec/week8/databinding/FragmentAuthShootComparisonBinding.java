/*
 * Exposes the views of fragment_auth_shoot_comparison as typed, non-null, final fields, covering a
 * camera preview, a loading overlay with a progress bar, and an example image with its capture
 * button. A concrete subclass resolves the views and hands them positionally to the protected
 * constructor. Instances come from inflate, which builds the layout, or from bind, which wraps an
 * existing view. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their sibling.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.luck.lib.camerax.CustomCameraView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class FragmentAuthShootComparisonBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btShootComparison;

  @NonNull
  public final RView centerLoadingView;

  @NonNull
  public final ConstraintLayout clLoadingView;

  /**
   * The camera view comes from the com.luck.lib.camerax library and is held like any other bound
   * view.
   */
  @NonNull
  public final CustomCameraView customCameraView;

  @NonNull
  public final ImageFilterView ivExample;

  @NonNull
  public final RTextView loadingBottomFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RTextView loadingTopFrame;

  @NonNull
  public final CardView previewLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvExample;

  @NonNull
  public final TextView tvTakePhotoTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Several parameters share a type, such as the three RTextViews, so the order must track the
   * subclass's super call exactly; a swap still compiles.
   */
  protected FragmentAuthShootComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btShootComparison, RView centerLoadingView,
      ConstraintLayout clLoadingView, CustomCameraView customCameraView,
      ImageFilterView ivExample, RTextView loadingBottomFrame, ProgressBar loadingProgress,
      RTextView loadingTopFrame, CardView previewLayout, TitleBar titleBar,
      RTextView tvExample, TextView tvTakePhotoTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShootComparison = btShootComparison;
    this.centerLoadingView = centerLoadingView;
    this.clLoadingView = clLoadingView;
    this.customCameraView = customCameraView;
    this.ivExample = ivExample;
    this.loadingBottomFrame = loadingBottomFrame;
    this.loadingProgress = loadingProgress;
    this.loadingTopFrame = loadingTopFrame;
    this.previewLayout = previewLayout;
    this.titleBar = titleBar;
    this.tvExample = tvExample;
    this.tvTakePhotoTips = tvTakePhotoTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns an unattached hierarchy, so the caller adds getRoot().
   */
  @NonNull
  public static FragmentAuthShootComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthShootComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root gets no LayoutParams during inflation.
    return ViewDataBinding.<FragmentAuthShootComparisonBinding>inflateInternal(inflater, R.layout.fragment_auth_shoot_comparison, null, false, component);
  }

  /**
   * Pass the fragment container and false so layout params apply while the fragment manager
   * attaches the view.
   */
  @NonNull
  public static FragmentAuthShootComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthShootComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root, but the binding still refers to the
    // layout's root.
    return ViewDataBinding.<FragmentAuthShootComparisonBinding>inflateInternal(inflater, R.layout.fragment_auth_shoot_comparison, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentAuthShootComparisonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as Object; the overload without it passes the default component.
   */
  @Deprecated
  public static FragmentAuthShootComparisonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_auth_shoot_comparison.
    return (FragmentAuthShootComparisonBinding)bind(component, view, R.layout.fragment_auth_shoot_comparison);
  }
}
