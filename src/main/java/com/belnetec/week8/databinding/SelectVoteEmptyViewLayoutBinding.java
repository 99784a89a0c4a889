/*
 * Gives typed access to the single TextView tvTips in select_vote_empty_view_layout. Static
 * inflate and bind overloads resolve the layout through ViewDataBinding helpers with
 * R.layout.select_vote_empty_view_layout. The helpers return the concrete binding, whose
 * constructor hands the found view to the protected constructor here. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class SelectVoteEmptyViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Stores the TextView given by the subclass; the int is the observable-field count for the base
   * class.
   */
  protected SelectVoteEmptyViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
  }

  @NonNull
  public static SelectVoteEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false, or a null root, leaves it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVoteEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectVoteEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.select_vote_empty_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectVoteEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectVoteEmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always unattached and parentless, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<SelectVoteEmptyViewLayoutBinding>inflateInternal(inflater, R.layout.select_vote_empty_view_layout, null, false, component);
  }

  public static SelectVoteEmptyViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVoteEmptyViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by layout id, so view should be the root of an inflated
    // select_vote_empty_view_layout tree.
    return (SelectVoteEmptyViewLayoutBinding)bind(component, view, R.layout.select_vote_empty_view_layout);
  }
}
