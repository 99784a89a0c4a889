/*
 * Holds typed references to the three views of the fragment_follows_or_fans_list layout: a
 * RecyclerView, a SmartRefreshLayout and a count TextView. Static factories either inflate that
 * layout or bind an existing view from it. Forms without a component pass DataBindingUtil's
 * default component to the deprecated forms, which call ViewDataBinding with
 * R.layout.fragment_follows_or_fans_list. A subclass fills the final fields once through the
 * protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentFollowsOrFansListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvFollowsOrFansCount;

  /**
   * Only stores the three views. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentFollowsOrFansListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView tvFollowsOrFansCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvFollowsOrFansCount = tvFollowsOrFansCount;
  }

  @NonNull
  public static FragmentFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, which then must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds, so the cast to this type
    // depends on it.
    return ViewDataBinding.<FragmentFollowsOrFansListBinding>inflateInternal(inflater, R.layout.fragment_follows_or_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentFollowsOrFansListBinding>inflateInternal(inflater, R.layout.fragment_follows_or_fans_list, null, false, component);
  }

  public static FragmentFollowsOrFansListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowsOrFansListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must have been inflated from fragment_follows_or_fans_list for the cast to this type to
    // hold.
    return (FragmentFollowsOrFansListBinding)bind(component, view, R.layout.fragment_follows_or_fans_list);
  }
}
