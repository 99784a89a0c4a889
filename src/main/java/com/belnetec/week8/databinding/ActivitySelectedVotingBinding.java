/*
 * Exposes two views of the activity_selected_voting layout — a back container typed as FrameLayout
 * and a question ImageView — and the static factories for the binding. Each overload without a
 * component forwards to its deprecated counterpart with DataBindingUtil's default component. That
 * counterpart passes the fixed layout id to inflateInternal or bind. The protected constructor
 * receives views that the implementation class has already found and cast.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ActivitySelectedVotingBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, matching the cast applied to slot 1 in the implementation.
   */
  @NonNull
  public final android.widget.FrameLayout ivBack;

  /**
   * ImageView filled from slot 2 of the mapped array.
   */
  @NonNull
  public final android.widget.ImageView ivQuestion;

  /**
   * The two view arguments arrive in field order, ivBack first and then ivQuestion.
   */
  protected ActivitySelectedVotingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout ivBack, android.widget.ImageView ivQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivQuestion = ivQuestion;
  }

  @NonNull
  public static ActivitySelectedVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot mean the same as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedVotingBinding>inflateInternal(inflater, R.layout.activity_selected_voting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedVotingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching.
    return ViewDataBinding.<ActivitySelectedVotingBinding>inflateInternal(inflater, R.layout.activity_selected_voting, null, false, component);
  }

  public static ActivitySelectedVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedVotingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from activity_selected_voting.
    return (ActivitySelectedVotingBinding)bind(component, view, R.layout.activity_selected_voting);
  }
}
