/*
 * Gives typed access to the fragment_impression layout's two RecyclerViews, one named for good and
 * one for bad impressions, and its confirm TextView. Static inflate and bind factories create or
 * attach the binding for R.layout.fragment_impression. Non-component overloads supply
 * DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass passes the views it maps into the protected constructor.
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

public abstract class FragmentImpressionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView badImpressionRecycler;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView goodImpressionRecycler;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * The two RecyclerView arguments share a type, so their order alone decides which list each
   * field gets.
   */
  protected FragmentImpressionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView badImpressionRecycler, androidx.recyclerview.widget.RecyclerView goodImpressionRecycler, android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badImpressionRecycler = badImpressionRecycler;
    this.goodImpressionRecycler = goodImpressionRecycler;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImpressionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is neither attached nor laid out against a
    // container.
    return ViewDataBinding.<FragmentImpressionBinding>inflateInternal(inflater, R.layout.fragment_impression, null, false, component);
  }

  public static FragmentImpressionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImpressionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from a fragment_impression inflation; the cast assumes the lookup by
    // that layout id returns this type.
    return (FragmentImpressionBinding)bind(component, view, R.layout.fragment_impression);
  }
}
