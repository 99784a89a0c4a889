/*
 * Declares the typed handle for the help center layout, exposing eight views as public final
 * fields: a TitleBar, a SmartRefreshLayout, a RecyclerView with a ViewPager2, a bottom
 * ConstraintLayout, two CombinationButtons and a plain View. The protected constructor forwards
 * the component, root and field count to ViewDataBinding and stores each view. The static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_help_center and cast the result to this type. When no component is given they
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CombinationButton btFeedback;

  @NonNull
  public final CombinationButton btOnlineService;

  @NonNull
  public final RecyclerView helpTabRecycler;

  @NonNull
  public final ViewPager2 helpViewPager;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View tabBottomSpace;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters come in field-name order, so a subclass must pass the views in that order. The two
   * CombinationButton arguments share a type, so swapping them still compiles but binds the wrong
   * button.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, CombinationButton btFeedback,
      CombinationButton btOnlineService, RecyclerView helpTabRecycler, ViewPager2 helpViewPager,
      SmartRefreshLayout refreshLayout, View tabBottomSpace, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btFeedback = btFeedback;
    this.btOnlineService = btOnlineService;
    this.helpTabRecycler = helpTabRecycler;
    this.helpViewPager = helpViewPager;
    this.refreshLayout = refreshLayout;
    this.tabBottomSpace = tabBottomSpace;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and attachToRoot decides whether the inflated view is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_help_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityHelpCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view before the cast.
    return (ActivityHelpCenterBinding) ViewDataBinding.bind(component, view, R.layout.activity_help_center);
  }
}
