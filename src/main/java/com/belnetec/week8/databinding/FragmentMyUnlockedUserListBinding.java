/*
 * Gives typed access to the fragment_my_unlocked_user_list layout's five id-bearing views: a
 * question icon, an overlay view, a RecyclerView, its SmartRefreshLayout and a TextView for an
 * unlock count. Static inflate and bind factories create the binding for
 * R.layout.fragment_my_unlocked_user_list or attach it to an existing view. Overloads without a
 * component fill in DataBindingUtil's default and delegate to the deprecated ones, which call
 * ViewDataBinding. The concrete subclass hands all five views in through the protected
 * constructor.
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

public abstract class FragmentMyUnlockedUserListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQuestion;

  /**
   * Typed only as View, so it exposes no subclass API without a cast.
   */
  @NonNull
  public final android.view.View questionLayer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvHistoryUnlockCount;

  /**
   * Argument order must match the slot order the subclass casts; each type here is distinct, so a
   * mix-up would fail at the cast rather than silently.
   */
  protected FragmentMyUnlockedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivQuestion, android.view.View questionLayer, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvHistoryUnlockCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.questionLayer = questionLayer;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvHistoryUnlockCount = tvHistoryUnlockCount;
  }

  @NonNull
  public static FragmentMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMyUnlockedUserListBinding>inflateInternal(inflater, R.layout.fragment_my_unlocked_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUnlockedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the root to a container.
    return ViewDataBinding.<FragmentMyUnlockedUserListBinding>inflateInternal(inflater, R.layout.fragment_my_unlocked_user_list, null, false, component);
  }

  public static FragmentMyUnlockedUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyUnlockedUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout's inflation; the cast assumes the lookup by
    // layout id returns this type.
    return (FragmentMyUnlockedUserListBinding)bind(component, view, R.layout.fragment_my_unlocked_user_list);
  }
}
