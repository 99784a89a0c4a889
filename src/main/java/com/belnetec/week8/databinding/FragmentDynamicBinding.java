/*
 * Gives typed access to the fragment_dynamic layout's nine id-bearing views, among them a
 * TabLayout, a MagicIndicator and two separate ViewPager2 instances. The final fields are set once
 * by the constructor, which the subclass calls with views cast from mapped slots 1 to 9. Each
 * inflate overload passes R.layout.fragment_dynamic to ViewDataBinding.inflateInternal, and bind
 * passes the view and that layout id to the base class. Overloads without a component supply
 * DataBindingUtil's default and delegate to the deprecated ones.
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

public abstract class FragmentDynamicBinding extends ViewDataBinding {
  /**
   * Slot 1 (R.id.bt_send_dynamic), typed as RTextView.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btSendDynamic;

  /**
   * Slot 2 (R.id.dynamic_tab_layout).
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout dynamicTabLayout;

  /**
   * Slot 3 (R.id.dynamic_view_pager); a different view from viewPager in slot 9, though both are
   * ViewPager2.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 dynamicViewPager;

  /**
   * Slot 4 (R.id.floating); typed only as View, so only View methods are available without a
   * further cast.
   */
  @NonNull
  public final android.view.View floating;

  /**
   * Slot 5 (R.id.indicator), a MagicIndicator.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  /**
   * Slots 6 to 8 are ImageViews for R.id.iv_filter, iv_notify and iv_point, in that order.
   */
  @NonNull
  public final android.widget.ImageView ivFilter;

  @NonNull
  public final android.widget.ImageView ivNotify;

  @NonNull
  public final android.widget.ImageView ivPoint;

  /**
   * Slot 9 (R.id.viewPager), the only id here written in camel case.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The nine views must arrive in slot order 1 to 9. The two ViewPager2 arguments and the three
   * ImageViews share types, so swapping them compiles but binds the wrong views.
   */
  protected FragmentDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btSendDynamic, com.google.android.material.tabs.TabLayout dynamicTabLayout, androidx.viewpager2.widget.ViewPager2 dynamicViewPager, android.view.View floating, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView ivFilter, android.widget.ImageView ivNotify, android.widget.ImageView ivPoint, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendDynamic = btSendDynamic;
    this.dynamicTabLayout = dynamicTabLayout;
    this.dynamicViewPager = dynamicViewPager;
    this.floating = floating;
    this.indicator = indicator;
    this.ivFilter = ivFilter;
    this.ivNotify = ivNotify;
    this.ivPoint = ivPoint;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent with attachToRoot false supplies layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<FragmentDynamicBinding>inflateInternal(inflater, R.layout.fragment_dynamic, null, false, component);
  }

  public static FragmentDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_dynamic.
    return (FragmentDynamicBinding)bind(component, view, R.layout.fragment_dynamic);
  }
}
