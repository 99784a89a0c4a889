/*
 * Holds typed references to the five views of the activity_dynamic_notification layout, including
 * a MagicIndicator and a ViewPager2, and provides static factories that inflate the layout or bind
 * an existing root of it. The constructor assigns each field once from views a subclass resolves.
 * Each overload without a component forwards DataBindingUtil's default component, so every path
 * reaches ViewDataBinding with the same layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDynamicNotificationBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btSendDynamic;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views arrive in field declaration order, and ActivityDynamicNotificationBindingImpl passes
   * them from its mapped array in that order.
   */
  protected ActivityDynamicNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btSendDynamic, MagicIndicator indicator,
      FrameLayout ivBack, ConstraintLayout titleBar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendDynamic = btSendDynamic;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component; with attachToRoot true, the inflated root is also added to
    // the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.activity_dynamic_notification through inflateInternal and returns the
    // root's binding typed to this class.
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDynamicNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicNotificationBinding>inflateInternal(inflater, R.layout.activity_dynamic_notification, null, false, component);
  }

  public static ActivityDynamicNotificationBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_dynamic_notification, because the
    // lookup is keyed by that layout id.
    return (ActivityDynamicNotificationBinding)bind(component, view, R.layout.activity_dynamic_notification);
  }
}
