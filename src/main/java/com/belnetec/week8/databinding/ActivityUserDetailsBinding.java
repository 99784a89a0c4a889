/*
 * Declares the typed view references for the user-details screen and the static entry points that
 * produce a binding. The inflate overloads build a fresh view tree from
 * R.layout.activity_user_details, and the bind overloads wrap a tree that already exists. Each
 * overload without a component fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which calls the ViewDataBinding helper. A subclass locates the views and passes
 * them to the protected constructor, which only stores them.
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

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RTextView btMaskIknow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMask;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The fields are final, so the views are fixed for the life of the binding; the count is the
   * number of observed local fields, and the subclass passes 0.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btMaskIknow, androidx.constraintlayout.widget.ConstraintLayout clMask, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMaskIknow = btMaskIknow;
    this.clMask = clMask;
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree comes back detached, without parent layout parameters.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
