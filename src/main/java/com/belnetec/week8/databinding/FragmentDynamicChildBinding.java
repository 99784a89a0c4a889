/*
 * Gives typed access to the three id-bearing views of the fragment_dynamic_child layout: a
 * RecyclerView, a SmartRecyclerView and a SmartRefreshLayout. It also has static factories that
 * either inflate that layout or attach to a view tree that is already inflated. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin calls into ViewDataBinding with R.layout.fragment_dynamic_child, and
 * the concrete subclass hands the views it finds to the protected constructor.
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

public abstract class FragmentDynamicChildBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.belnetec.common.widget.SmartRecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Stores the views the subclass has already located; the fields are final, so this binding stays
   * tied to that one view tree.
   */
  protected FragmentDynamicChildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler, com.belnetec.common.widget.SmartRecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form using the default component, which may be null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicChildBinding>inflateInternal(inflater, R.layout.fragment_dynamic_child, null, false, component);
  }

  public static FragmentDynamicChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_dynamic_child inflation; the cast relies
    // on the lookup by that layout id returning this type.
    return (FragmentDynamicChildBinding)bind(component, view, R.layout.fragment_dynamic_child);
  }
}
