/*
 * Holds typed references to the three views of the item_obtain_record layout. Two of them, amount
 * and tvTime, are RTextView widgets, and tvUse is a plain TextView. The static inflate methods
 * build a new tree, while bind wraps a tree that already exists. Both routes go through
 * ViewDataBinding, which creates the concrete subclass and hands the located views to the
 * protected constructor. The short overloads supply DataBindingUtil's default component.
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

public abstract class ItemObtainRecordBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView amount;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvTime;

  @NonNull
  public final android.widget.TextView tvUse;

  /**
   * The order of the view arguments is fixed by the subclass, which casts array slots 1 to 3 into
   * exactly these positions.
   */
  protected ItemObtainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView amount, com.ruffian.library.widget.RTextView tvTime, android.widget.TextView tvUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot false, root is used only for layout params and the new
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtainRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ItemObtainRecordBinding>inflateInternal(inflater, R.layout.item_obtain_record, null, false, component);
  }

  public static ItemObtainRecordBinding bind(@NonNull View view) {
    // Uses the default component; the view must belong to the item_obtain_record layout for the
    // cast in the other overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemObtainRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemObtainRecordBinding)bind(component, view, R.layout.item_obtain_record);
  }
}
