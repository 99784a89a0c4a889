/*
 * Gives typed access to the fragment_commission layout's thirteen id-bearing views: image arrows,
 * two RTextView buttons, text fields, a RecyclerView and a SmartRefreshLayout. All fields are
 * final and are assigned once by the constructor, which the subclass calls with views cast from
 * mapped slots 1 to 13. Every inflate and bind overload passes R.layout.fragment_commission to the
 * data binding base class. Overloads without a component supply DataBindingUtil's default and
 * forward to the deprecated overloads that take one.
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

public abstract class FragmentCommissionBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (R.id.arr_time).
   */
  @NonNull
  public final android.widget.ImageView arrTime;

  /**
   * Filled from slot 2 (R.id.arr_type).
   */
  @NonNull
  public final android.widget.ImageView arrType;

  /**
   * Typed as RTextView, not TextView; changing the widget in the XML means changing this field
   * type and the subclass cast together.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btExchange;

  /**
   * Slot 4 (R.id.bt_withdraw); same RTextView type as btExchange, so the two can be swapped by
   * mistake without a compile error.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btWithdraw;

  /**
   * Slot 5 (R.id.iv_commission_under_review).
   */
  @NonNull
  public final android.widget.ImageView ivCommissionUnderReview;

  /**
   * Slot 6 (R.id.iv_receivable_commission).
   */
  @NonNull
  public final android.widget.ImageView ivReceivableCommission;

  /**
   * Slot 7 (R.id.my_receivable_commission); a TextView despite having no tv prefix.
   */
  @NonNull
  public final android.widget.TextView myReceivableCommission;

  /**
   * Slot 8 (R.id.recycler).
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Slot 9 (R.id.refresh_layout); the subclass casts to SmartRefreshLayout, so the XML must
   * declare that class.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Slots 10 to 13 are all TextViews, in the id order tv_my_accumulated,
   * tv_my_commission_under_review, tv_select_time, tv_type.
   */
  @NonNull
  public final android.widget.TextView tvMyAccumulated;

  @NonNull
  public final android.widget.TextView tvMyCommissionUnderReview;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * The thirteen views must arrive in slot order 1 to 13. Many share ImageView or TextView types,
   * so a reordered argument compiles but silently binds the wrong view.
   */
  protected FragmentCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrTime, android.widget.ImageView arrType, com.ruffian.library.widget.RTextView btExchange, com.ruffian.library.widget.RTextView btWithdraw, android.widget.ImageView ivCommissionUnderReview, android.widget.ImageView ivReceivableCommission, android.widget.TextView myReceivableCommission, androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvMyAccumulated, android.widget.TextView tvMyCommissionUnderReview, android.widget.TextView tvSelectTime, android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrTime = arrTime;
    this.arrType = arrType;
    this.btExchange = btExchange;
    this.btWithdraw = btWithdraw;
    this.ivCommissionUnderReview = ivCommissionUnderReview;
    this.ivReceivableCommission = ivReceivableCommission;
    this.myReceivableCommission = myReceivableCommission;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvMyAccumulated = tvMyAccumulated;
    this.tvMyCommissionUnderReview = tvMyCommissionUnderReview;
    this.tvSelectTime = tvSelectTime;
    this.tvType = tvType;
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false supplies layout params without adding the view.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<FragmentCommissionBinding>inflateInternal(inflater, R.layout.fragment_commission, null, false, component);
  }

  public static FragmentCommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_commission.
    return (FragmentCommissionBinding)bind(component, view, R.layout.fragment_commission);
  }
}
