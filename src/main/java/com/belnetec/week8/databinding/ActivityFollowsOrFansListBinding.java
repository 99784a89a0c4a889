/*
 * Declares the binding type for the follows-or-fans list layout. It exposes a MagicIndicator, a
 * TitleBar and a ViewPager2. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_follows_or_fans_list, and bind ends in ViewDataBinding.bind with the same id.
 * The variants without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFollowsOrFansListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass the views in this parameter order: indicator, titleBar, viewPager. The fields
   * are final, so the references never change after construction.
   */
  protected ActivityFollowsOrFansListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, TitleBar titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach, and this overload only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the returned object always matches this
    // type.
    return ViewDataBinding.<ActivityFollowsOrFansListBinding>inflateInternal(inflater, R.layout.activity_follows_or_fans_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsOrFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowsOrFansListBinding>inflateInternal(inflater, R.layout.activity_follows_or_fans_list, null, false, component);
  }

  public static ActivityFollowsOrFansListBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowsOrFansListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding build the matching binding, or reuse one already stored
    // on the view.
    return (ActivityFollowsOrFansListBinding)bind(component, view, R.layout.activity_follows_or_fans_list);
  }
}
