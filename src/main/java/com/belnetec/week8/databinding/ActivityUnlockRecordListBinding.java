/*
 * Exposes the tab indicator and ViewPager2 of the activity_unlock_record_list layout, and the
 * static entry points that inflate or bind that layout as this type. Overloads without a component
 * supply DataBindingUtil's default component and delegate to deprecated versions. Those versions
 * call inflateInternal or bind with the fixed layout id. The protected constructor stores the two
 * views once the implementation class has located them in the inflated tree.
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

public abstract class ActivityUnlockRecordListBinding extends ViewDataBinding {
  /**
   * MagicIndicator from the lucode magicindicator library, final and non-null once built.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  /**
   * ViewPager2 from the same layout. Pages and their link to the indicator are not configured here
   * and must be set up by the caller.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Views are passed in field order, indicator first and then viewPager.
   */
  protected ActivityUnlockRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot mean the same as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockRecordListBinding>inflateInternal(inflater, R.layout.activity_unlock_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnlockRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root view detached for the caller to attach.
    return ViewDataBinding.<ActivityUnlockRecordListBinding>inflateInternal(inflater, R.layout.activity_unlock_record_list, null, false, component);
  }

  public static ActivityUnlockRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from activity_unlock_record_list.
    return (ActivityUnlockRecordListBinding)bind(component, view, R.layout.activity_unlock_record_list);
  }
}
