/*
 * Holds final references to 18 views of the activity_sign_in layout and offers static factories
 * that inflate that layout or wrap an already inflated view. The views cover a login section and a
 * dynamic section, each with two recyclers (one named for the week), an exposure icon and label,
 * and spacers, plus a rule link, its explanation text and the title bar. The protected constructor
 * only stores the views a subclass passes in. Component-free overloads fetch the default component
 * and delegate to the deprecated ones, which all name activity_sign_in.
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

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.ruffian.library.widget.RTextView;

public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAboutDynamic;

  @NonNull
  public final ConstraintLayout clAboutLogin;

  @NonNull
  public final Space dynamicRecyclerSpace;

  @NonNull
  public final Space dynamicSpace;

  @NonNull
  public final ImageView ivAddExposureValue;

  /**
   * Declared as a plain View despite the iv prefix, so only View methods are available without a
   * further cast; it fills slot 1.
   */
  @NonNull
  public final View ivBarImage;

  @NonNull
  public final ImageView ivDynamicAddExposureValue;

  @NonNull
  public final Space loginSpace;

  /**
   * The four recyclers share one type, so the subclass must pass them in parameter order: dynamic,
   * dynamic week, login, login week (slots 15, 16, 8 and 9).
   */
  @NonNull
  public final ShapeRecyclerView signInDynamicRecycler;

  @NonNull
  public final ShapeRecyclerView signInDynamicWeekRecycler;

  @NonNull
  public final ShapeRecyclerView signInLoginRecycler;

  @NonNull
  public final ShapeRecyclerView signInLoginWeekRecycler;

  @NonNull
  public final Space signinRecyclerSpace;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDynamicIncreaseExposure;

  @NonNull
  public final TextView tvIncreaseExposure;

  /**
   * tvRule is an RTextView while tvRuleInterpretation is a plain TextView; the layout must declare
   * a matching class at each id.
   */
  @NonNull
  public final RTextView tvRule;

  @NonNull
  public final TextView tvRuleInterpretation;

  /**
   * Every argument is stored unchanged in the field of the same name; several share a type (four
   * Spaces, four recyclers, three TextViews), so an ordering slip compiles and binds the wrong
   * view.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutDynamic, ConstraintLayout clAboutLogin, Space dynamicRecyclerSpace,
      Space dynamicSpace, ImageView ivAddExposureValue, View ivBarImage,
      ImageView ivDynamicAddExposureValue, Space loginSpace, ShapeRecyclerView signInDynamicRecycler,
      ShapeRecyclerView signInDynamicWeekRecycler, ShapeRecyclerView signInLoginRecycler,
      ShapeRecyclerView signInLoginWeekRecycler, Space signinRecyclerSpace, TitleBar titleBar,
      TextView tvDynamicIncreaseExposure, TextView tvIncreaseExposure, RTextView tvRule,
      TextView tvRuleInterpretation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutDynamic = clAboutDynamic;
    this.clAboutLogin = clAboutLogin;
    this.dynamicRecyclerSpace = dynamicRecyclerSpace;
    this.dynamicSpace = dynamicSpace;
    this.ivAddExposureValue = ivAddExposureValue;
    this.ivBarImage = ivBarImage;
    this.ivDynamicAddExposureValue = ivDynamicAddExposureValue;
    this.loginSpace = loginSpace;
    this.signInDynamicRecycler = signInDynamicRecycler;
    this.signInDynamicWeekRecycler = signInDynamicWeekRecycler;
    this.signInLoginRecycler = signInLoginRecycler;
    this.signInLoginWeekRecycler = signInLoginWeekRecycler;
    this.signinRecyclerSpace = signinRecyclerSpace;
    this.titleBar = titleBar;
    this.tvDynamicIncreaseExposure = tvDynamicIncreaseExposure;
    this.tvIncreaseExposure = tvIncreaseExposure;
    this.tvRule = tvRule;
    this.tvRuleInterpretation = tvRuleInterpretation;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated view joins root.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates activity_sign_in and creates the concrete binding for that id.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the root detached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  /**
   * Wraps an existing view with the default component.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
