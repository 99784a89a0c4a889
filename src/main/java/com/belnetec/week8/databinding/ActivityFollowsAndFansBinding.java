/*
 * Declares the binding type for the follows and fans layout. It exposes four views: a
 * MagicIndicator, a plain divider View, a TitleBar and a ViewPager2. The static inflate overloads
 * all end in ViewDataBinding.inflateInternal with R.layout.activity_follows_and_fans, and bind
 * ends in ViewDataBinding.bind with that id. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityFollowsAndFansBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View line;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses must pass the views in this parameter order, which is indicator, line, titleBar and
   * viewPager. The order need not match how the views appear in the layout.
   */
  protected ActivityFollowsAndFansBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, View line, TitleBar titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.line = line;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller controls the parent and attachment, and this overload adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned detached and the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowsAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no layout params from a parent are applied at inflation.
    return ViewDataBinding.<ActivityFollowsAndFansBinding>inflateInternal(inflater, R.layout.activity_follows_and_fans, null, false, component);
  }

  public static ActivityFollowsAndFansBinding bind(@NonNull View view) {
    // The view must come from this layout, because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowsAndFansBinding bind(@NonNull View view,
      @Nullable Object component) {
    // If the view already carries a binding from setRootTag, ViewDataBinding can return that
    // binding instead of building a new one.
    return (ActivityFollowsAndFansBinding)bind(component, view, R.layout.activity_follows_and_fans);
  }
}
