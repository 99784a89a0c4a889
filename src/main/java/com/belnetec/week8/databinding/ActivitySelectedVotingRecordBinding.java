/*
 * Exposes the four views of the activity_selected_voting_record layout — a bottom
 * ConstraintLayout, an RTextView, a RecyclerView and a SmartRefreshLayout — with static factories
 * that create the binding. Inflate and bind overloads without a component take DataBindingUtil's
 * default component and forward to deprecated overloads. Those pass the fixed layout id to
 * inflateInternal or bind. The implementation class maps the view tree and hands the cast views to
 * the protected constructor, which stores them in final fields.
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

public abstract class ActivitySelectedVotingRecordBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout nested inside the layout, separate from the root ConstraintLayout, which
   * the implementation keeps privately.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

  /**
   * RTextView from the com.ruffian widget library, filled from slot 2.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btOpenSvip;

  /**
   * RecyclerView from slot 3; adapter and layout manager are not set here and must be supplied by
   * the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * SmartRefreshLayout from slot 4.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The arguments must follow field order: bottomLayout, btOpenSvip, recycler, refreshLayout. This
   * matches slots 1 to 4 in the implementation.
   */
  protected ActivitySelectedVotingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, com.ruffian.library.widget.RTextView btOpenSvip, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btOpenSvip = btOpenSvip;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivitySelectedVotingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedVotingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectedVotingRecordBinding>inflateInternal(inflater, R.layout.activity_selected_voting_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectedVotingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectedVotingRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view must be attached by the caller.
    return ViewDataBinding.<ActivitySelectedVotingRecordBinding>inflateInternal(inflater, R.layout.activity_selected_voting_record, null, false, component);
  }

  public static ActivitySelectedVotingRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectedVotingRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from activity_selected_voting_record; otherwise the cast fails.
    return (ActivitySelectedVotingRecordBinding)bind(component, view, R.layout.activity_selected_voting_record);
  }
}
