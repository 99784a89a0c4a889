/*
 * Gives typed access to six views of the fragment_withdraw_record layout: two ImageViews, arrTime
 * and arrType; a RecyclerView, recycler; a SmartRefreshLayout, refreshLayout; and two TextViews,
 * tvSelectTime and tvType. All six are final and assigned once by the protected constructor. The
 * static inflate overloads create a new tree from the layout, and the bind overloads wrap an
 * existing tree. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate, so all public entry points reduce to two library calls keyed by
 * R.layout.fragment_withdraw_record.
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

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrTime;

  @NonNull
  public final android.widget.ImageView arrType;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The six views arrive in this fixed parameter order, and a subclass must cast and pass them in
   * the same order.
   */
  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrTime, android.widget.ImageView arrType, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvSelectTime, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTime = arrTime;
    this.arrType = arrType;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvSelectTime = tvSelectTime;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it or root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always with this layout id.
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes no parent, so the result is detached and carries no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // null and false pass straight through to inflateInternal, so the caller must add the returned
    // root view to a container itself.
    return ViewDataBinding.<FragmentWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as its default at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from fragment_withdraw_record.
    return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
  }
}
