/*
 * Exposes a SmartRefreshLayout and the RecyclerView inside fragment_refresh_recycler as final
 * fields. All inflate and bind overloads reach ViewDataBinding with this layout id, which builds
 * the concrete subclass. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * This is the layout's root, because the subclass fills it from slot 0.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount is passed to ViewDataBinding; the views are already cast by the subclass.
   */
  protected FragmentRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentRefreshRecyclerBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return ViewDataBinding.<FragmentRefreshRecyclerBinding>inflateInternal(inflater, R.layout.fragment_refresh_recycler, null, false, component);
  }

  public static FragmentRefreshRecyclerBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefreshRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_refresh_recycler tree, because the lookup is keyed
    // by this layout id.
    return (FragmentRefreshRecyclerBinding)bind(component, view, R.layout.fragment_refresh_recycler);
  }
}
