/*
 * Holds typed, final references to the twenty-one views of the R.layout.layout_mine_sign_in layout
 * that carry ids: two nested ConstraintLayouts, ShapeTextViews, ImageViews, Space spacers, a plain
 * View, a CombinationView and several TextViews. The static inflate and bind factories each end in
 * a ViewDataBinding helper that produces the subclass, and the subclass fills every field through
 * the protected constructor. The layout root is not among these fields, so callers reach it
 * through getRoot. The binding itself never writes to any view; callers set text, images and click
 * handling on the fields.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Each field is final and set exactly once, in the constructor, so references stay fixed for the
 * binding's lifetime.
 */
public abstract class LayoutMineSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDynamicTasks;

  @NonNull
  public final ConstraintLayout clLoginTasks;

  @NonNull
  public final ShapeTextView dailyLoginTaskBtn;

  @NonNull
  public final ShapeTextView dynamicTaskBtn;

  @NonNull
  public final ImageView ivDailyLogin;

  @NonNull
  public final ImageView ivDailyLoginIncreaseExposure;

  @NonNull
  public final ImageView ivDynamicIncreaseExposure;

  @NonNull
  public final ImageView ivSendDynamic;

  @NonNull
  public final ImageView ivTaskArr;

  @NonNull
  public final ImageView ivTotalExposure;

  /**
   * Space views take up room in the layout but draw nothing.
   */
  @NonNull
  public final Space taskDynamicSpace;

  @NonNull
  public final Space taskLoginSpace;

  /**
   * Typed only as View, so callers needing a subclass method must cast it themselves.
   */
  @NonNull
  public final View totalExposureLayer;

  /**
   * A CombinationView from the common widget package; the binding only stores the reference.
   */
  @NonNull
  public final CombinationView tvCompleteTask;

  @NonNull
  public final TextView tvDailyLogin;

  @NonNull
  public final TextView tvIncreaseExposure;

  @NonNull
  public final TextView tvSendDynamic;

  @NonNull
  public final TextView tvSendDynamicAddValue;

  @NonNull
  public final TextView tvTodayLoginAddValue;

  @NonNull
  public final TextView tvTomorrowLoginAddExposureValue;

  @NonNull
  public final TextView tvTotalExposure;

  /**
   * Subclasses must pass views in this exact order, alphabetical by field name; the last seven
   * parameters are all TextView, so swapping two of them, such as tvSendDynamic and tvDailyLogin,
   * would compile yet wire each field to the other widget.
   */
  protected LayoutMineSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDynamicTasks, ConstraintLayout clLoginTasks, ShapeTextView dailyLoginTaskBtn,
      ShapeTextView dynamicTaskBtn, ImageView ivDailyLogin, ImageView ivDailyLoginIncreaseExposure,
      ImageView ivDynamicIncreaseExposure, ImageView ivSendDynamic, ImageView ivTaskArr,
      ImageView ivTotalExposure, Space taskDynamicSpace, Space taskLoginSpace,
      View totalExposureLayer, CombinationView tvCompleteTask, TextView tvDailyLogin,
      TextView tvIncreaseExposure, TextView tvSendDynamic, TextView tvSendDynamicAddValue,
      TextView tvTodayLoginAddValue, TextView tvTomorrowLoginAddExposureValue,
      TextView tvTotalExposure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDynamicTasks = clDynamicTasks;
    this.clLoginTasks = clLoginTasks;
    this.dailyLoginTaskBtn = dailyLoginTaskBtn;
    this.dynamicTaskBtn = dynamicTaskBtn;
    this.ivDailyLogin = ivDailyLogin;
    this.ivDailyLoginIncreaseExposure = ivDailyLoginIncreaseExposure;
    this.ivDynamicIncreaseExposure = ivDynamicIncreaseExposure;
    this.ivSendDynamic = ivSendDynamic;
    this.ivTaskArr = ivTaskArr;
    this.ivTotalExposure = ivTotalExposure;
    this.taskDynamicSpace = taskDynamicSpace;
    this.taskLoginSpace = taskLoginSpace;
    this.totalExposureLayer = totalExposureLayer;
    this.tvCompleteTask = tvCompleteTask;
    this.tvDailyLogin = tvDailyLogin;
    this.tvIncreaseExposure = tvIncreaseExposure;
    this.tvSendDynamic = tvSendDynamic;
    this.tvSendDynamicAddValue = tvSendDynamicAddValue;
    this.tvTodayLoginAddValue = tvTodayLoginAddValue;
    this.tvTomorrowLoginAddExposureValue = tvTomorrowLoginAddExposureValue;
    this.tvTotalExposure = tvTotalExposure;
  }

  @NonNull
  public static LayoutMineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; attachToRoot true with a non-null root adds
    // the inflated view to root, while root alone only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_mine_sign_in and returns the binding, typed through the
    // generic argument.
    return ViewDataBinding.<LayoutMineSignInBinding>inflateInternal(inflater, R.layout.layout_mine_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container and the
    // view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same parent-less inflation as above, but with a caller-chosen component instead of the
    // default one.
    return ViewDataBinding.<LayoutMineSignInBinding>inflateInternal(inflater, R.layout.layout_mine_sign_in, null, false, component);
  }

  public static LayoutMineSignInBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, whose fields are then filled without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library build the binding for this layout; the cast gives
    // callers the abstract type.
    return (LayoutMineSignInBinding)bind(component, view, R.layout.layout_mine_sign_in);
  }
}
