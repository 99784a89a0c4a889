/*
 * Gives typed access to the five views of the activity_report layout: two RecyclerViews, a
 * SmartRefreshLayout, an EditText and a TitleBar. Inflating or binding always goes through
 * ViewDataBinding helpers keyed on R.layout.activity_report, and those helpers return the concrete
 * binding built over the found views. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, so all three entry
 * paths share one component rule.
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

public abstract class ReportBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picRecycler;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.EditText reportOtherReason;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView reportReasonsRecycler;

  @NonNull
  public final com.belnetec.common.widget.TitleBar titleBar;

  /**
   * The views arrive already located by the subclass and are stored unchanged; _localFieldCount
   * sets how many observable fields the base class watches.
   */
  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView picRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.EditText reportOtherReason, androidx.recyclerview.widget.RecyclerView reportReasonsRecycler, com.belnetec.common.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picRecycler = picRecycler;
    this.refreshLayout = refreshLayout;
    this.reportOtherReason = reportOtherReason;
    this.reportReasonsRecycler = reportReasonsRecycler;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only serves as
    // a parent reference and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must place the returned root view itself.
    return ViewDataBinding.<ReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution uses the layout id, so view should be the root of an inflated activity_report
    // tree for the cast to match.
    return (ReportBinding)bind(component, view, R.layout.activity_report);
  }
}
