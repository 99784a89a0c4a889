/*
 * Gives typed access to the fragment_my_browse_history_list layout's list, a RecyclerView, and its
 * enclosing SmartRefreshLayout. Static inflate and bind factories create the binding for
 * R.layout.fragment_my_browse_history_list or attach it to an existing view. Each overload without
 * a component argument substitutes DataBindingUtil.getDefaultComponent() and forwards to a
 * deprecated overload that calls ViewDataBinding. The concrete subclass supplies the two views
 * through the protected constructor.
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

public abstract class FragmentMyBrowseHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView myBrowseHistoryListRecycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Keeps the two views found by the subclass; both are final and tied to one inflated tree.
   */
  protected FragmentMyBrowseHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView myBrowseHistoryListRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myBrowseHistoryListRecycler = myBrowseHistoryListRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only shapes layout
    // parameters.
    return ViewDataBinding.<FragmentMyBrowseHistoryListBinding>inflateInternal(inflater, R.layout.fragment_my_browse_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBrowseHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root.
    return ViewDataBinding.<FragmentMyBrowseHistoryListBinding>inflateInternal(inflater, R.layout.fragment_my_browse_history_list, null, false, component);
  }

  public static FragmentMyBrowseHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBrowseHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of this layout's inflation; the cast relies on the lookup by
    // layout id returning this type.
    return (FragmentMyBrowseHistoryListBinding)bind(component, view, R.layout.fragment_my_browse_history_list);
  }
}
