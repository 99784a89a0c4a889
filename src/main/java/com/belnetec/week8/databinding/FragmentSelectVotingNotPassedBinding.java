/*
 * Exposes the nineteen identified views of the fragment_select_voting_not_passed layout as final
 * fields, so callers reach them without findViewById. The static inflate overloads create the view
 * tree from that layout, and the bind overloads attach to a view already inflated from it. All of
 * these delegate to the data binding library with this layout's resource id. Overloads without a
 * component argument fill in DataBindingUtil's default. The library then builds the concrete
 * subclass, which supplies the views through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;
import com.lihang.ShadowLayout;

public abstract class FragmentSelectVotingNotPassedBinding extends ViewDataBinding {

  @NonNull
  public final ShadowLayout agreeBar;

  @NonNull
  public final TextView agreePercent;

  @NonNull
  public final ShapeView agreeProgress;

  /**
   * A Space and, further down, a Barrier are layout helpers that draw nothing; they appear here
   * only because they carry ids in the layout.
   */
  @NonNull
  public final Space barGuide;

  @NonNull
  public final SmartButton button;

  @NonNull
  public final ConstraintLayout customSelectVoteView;

  @NonNull
  public final ShadowLayout disagreeBar;

  @NonNull
  public final TextView disagreePercent;

  @NonNull
  public final ShapeView disagreeProgress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final TextView tips;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAgreeCheck;

  @NonNull
  public final TextView tvDisagreeCheck;

  @NonNull
  public final TextView tvVotingResults;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. The subclass
   * must pass its casts in exactly this order. Several parameters share a type (five TextViews,
   * three ImageViews), so a swap would still compile but wire the wrong view to a field.
   */
  protected FragmentSelectVotingNotPassedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout agreeBar, TextView agreePercent, ShapeView agreeProgress,
      Space barGuide, SmartButton button, ConstraintLayout customSelectVoteView,
      ShadowLayout disagreeBar, TextView disagreePercent, ShapeView disagreeProgress,
      ImageView image, ImageView indicator, FrameLayout ivBack, ImageView ivQuestion,
      Barrier progressBarrier, TextView tips, ConstraintLayout titleBar, TextView tvAgreeCheck,
      TextView tvDisagreeCheck, TextView tvVotingResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBar = agreeBar;
    this.agreePercent = agreePercent;
    this.agreeProgress = agreeProgress;
    this.barGuide = barGuide;
    this.button = button;
    this.customSelectVoteView = customSelectVoteView;
    this.disagreeBar = disagreeBar;
    this.disagreePercent = disagreePercent;
    this.disagreeProgress = disagreeProgress;
    this.image = image;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
    this.progressBarrier = progressBarrier;
    this.tips = tips;
    this.titleBar = titleBar;
    this.tvAgreeCheck = tvAgreeCheck;
    this.tvDisagreeCheck = tvDisagreeCheck;
    this.tvVotingResults = tvVotingResults;
  }

  @NonNull
  public static FragmentSelectVotingNotPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, giving the same result as the four-argument overload
    // called with DataBindingUtil's current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingNotPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. Otherwise root only shapes layout
    // parameters, and the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSelectVotingNotPassedBinding>inflateInternal(inflater, R.layout.fragment_select_voting_not_passed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectVotingNotPassedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingNotPassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<FragmentSelectVotingNotPassedBinding>inflateInternal(inflater, R.layout.fragment_select_voting_not_passed, null, false, component);
  }

  @NonNull
  public static FragmentSelectVotingNotPassedBinding bind(@NonNull View view) {
    // For a view that was already inflated, for example by a fragment, this returns its binding
    // without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVotingNotPassedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is typed to the base binding class; the cast narrows it to this layout's
    // type.
    return (FragmentSelectVotingNotPassedBinding)bind(component, view, R.layout.fragment_select_voting_not_passed);
  }
}
