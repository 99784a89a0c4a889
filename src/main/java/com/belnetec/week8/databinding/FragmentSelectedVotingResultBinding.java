/*
 * Binding for fragment_selected_voting_result, exposing a button and the binding of an included
 * layout, with the same inflate and bind factories as the other screens. The included part is
 * reached through emptyView, itself a binding, so its views are fields of emptyView rather than of
 * this class.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

/**
 * 投票结果的界面
 */
public abstract class FragmentSelectedVotingResultBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btViewRecord;

  /**
   * Typed as the included layout's binding rather than a View; the subclass registers it as a
   * contained binding so it rebinds together with this one.
   */
  @NonNull
  public final SelectVoteEmptyViewLayoutBinding emptyView;

  /**
   * The subclass passes 1 as _localFieldCount, for emptyView.
   */
  protected FragmentSelectedVotingResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btViewRecord,
      SelectVoteEmptyViewLayoutBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btViewRecord = btViewRecord;
    this.emptyView = emptyView;
  }

  @NonNull
  public static FragmentSelectedVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also creates the binding for the included layout.
    return ViewDataBinding.<FragmentSelectedVotingResultBinding>inflateInternal(inflater, R.layout.fragment_selected_voting_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedVotingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedVotingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<FragmentSelectedVotingResultBinding>inflateInternal(inflater, R.layout.fragment_selected_voting_result, null, false, component);
  }

  @NonNull
  public static FragmentSelectedVotingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedVotingResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for a root of this layout through the base helper and casts it.
    return (FragmentSelectedVotingResultBinding)bind(component, view, R.layout.fragment_selected_voting_result);
  }
}
