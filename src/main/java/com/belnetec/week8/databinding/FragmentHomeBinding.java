/*
 * Gives typed access to the eighteen id-bearing views of the fragment_home layout. These include
 * the filter controls, the location-permission panel, the city selector, the tab layout with its
 * ViewPager2, the recommendation and filter lists, a refresh layout and a PAGCustomView. Static
 * inflate and bind factories create or attach the binding for R.layout.fragment_home. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which call ViewDataBinding. The concrete subclass finds the views and
 * passes them all through the protected constructor at once.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Views are non-null because every one of these ids is looked up in the same inflated tree; none
   * are optional.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btCloseFilter;

  @NonNull
  public final com.ruffian.library.widget.RTextView btModifyFilter;

  @NonNull
  public final com.ruffian.library.widget.RTextView btOpenLocation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFilter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRefreshLocation;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout clSelectCity;

  @NonNull
  public final android.widget.TextView closeLocationTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterRecycler;

  @NonNull
  public final com.google.android.material.tabs.TabLayout homeTabLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeTitleRecommendRecycler;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 homeViewPager;

  @NonNull
  public final android.widget.ImageView ivHomeRefreshLocation;

  /**
   * A ConstraintLayout Group, which applies visibility to the views it references rather than
   * drawing anything itself.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group noFilterGroup;

  @NonNull
  public final com.belnetec.week8.widget.PAGCustomView pagCustomView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlLocationPermissionNotEnabled;

  /**
   * Typed only as View, so callers get no subclass API on it without a cast.
   */
  @NonNull
  public final android.view.View slFilter;

  @NonNull
  public final android.widget.TextView tvHomeSelectCity;

  /**
   * Argument order must match the order the subclass casts its slots in; swapping two views of the
   * same type, such as the three RTextViews, would compile but wire the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btCloseFilter, com.ruffian.library.widget.RTextView btModifyFilter, com.ruffian.library.widget.RTextView btOpenLocation, androidx.constraintlayout.widget.ConstraintLayout clFilter, androidx.constraintlayout.widget.ConstraintLayout clRefreshLocation, com.hjq.shape.layout.ShapeConstraintLayout clSelectCity, android.widget.TextView closeLocationTip, androidx.recyclerview.widget.RecyclerView filterRecycler, com.google.android.material.tabs.TabLayout homeTabLayout, androidx.recyclerview.widget.RecyclerView homeTitleRecommendRecycler, androidx.viewpager2.widget.ViewPager2 homeViewPager, android.widget.ImageView ivHomeRefreshLocation, androidx.constraintlayout.widget.Group noFilterGroup, com.belnetec.week8.widget.PAGCustomView pagCustomView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.constraintlayout.widget.ConstraintLayout rlLocationPermissionNotEnabled, android.view.View slFilter, android.widget.TextView tvHomeSelectCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCloseFilter = btCloseFilter;
    this.btModifyFilter = btModifyFilter;
    this.btOpenLocation = btOpenLocation;
    this.clFilter = clFilter;
    this.clRefreshLocation = clRefreshLocation;
    this.clSelectCity = clSelectCity;
    this.closeLocationTip = closeLocationTip;
    this.filterRecycler = filterRecycler;
    this.homeTabLayout = homeTabLayout;
    this.homeTitleRecommendRecycler = homeTitleRecommendRecycler;
    this.homeViewPager = homeViewPager;
    this.ivHomeRefreshLocation = ivHomeRefreshLocation;
    this.noFilterGroup = noFilterGroup;
    this.pagCustomView = pagCustomView;
    this.refreshLayout = refreshLayout;
    this.rlLocationPermissionNotEnabled = rlLocationPermissionNotEnabled;
    this.slFilter = slFilter;
    this.tvHomeSelectCity = tvHomeSelectCity;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the result is detached and sized by its own layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_home inflation; the cast assumes the lookup by that
    // layout id yields this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
