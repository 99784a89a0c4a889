/*
 * Exposes five views of the item_commission_record layout (amount, approvalStatus, reason, tvTime
 * and tvTitle), two of them RTextViews and three plain TextViews, and provides static factories
 * for the binding. inflate constructs a new tree from R.layout.item_commission_record, and bind
 * wraps an already inflated view. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated forms that call ViewDataBinding.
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

public abstract class ItemCommissionRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amount;

  @NonNull
  public final com.ruffian.library.widget.RTextView approvalStatus;

  @NonNull
  public final android.widget.TextView reason;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameters arrive in alphabetical field order and are stored as they are, so the caller
   * must pass them in that order.
   */
  protected ItemCommissionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView amount, com.ruffian.library.widget.RTextView approvalStatus, android.widget.TextView reason, com.ruffian.library.widget.RTextView tvTime, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.approvalStatus = approvalStatus;
    this.reason = reason;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only sizes the tree; with true, the tree is also added to
    // root.
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is returned unattached.
    return ViewDataBinding.<ItemCommissionRecordBinding>inflateInternal(inflater, R.layout.item_commission_record, null, false, component);
  }

  public static ItemCommissionRecordBinding bind(@NonNull View view) {
    // Uses the default component, so callers pass only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_commission_record.
    return (ItemCommissionRecordBinding)bind(component, view, R.layout.item_commission_record);
  }
}
