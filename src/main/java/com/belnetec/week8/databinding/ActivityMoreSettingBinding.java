/*
 * Gives callers the two SettingItem rows of the activity_more_setting layout as public final
 * fields, with inflate and bind factories keyed to that layout's resource id. Every inflate
 * overload ends in the library's inflateInternal and every bind overload in its bind. The shorter
 * forms fill in the default component. The rows are set once, by the concrete subclass's
 * constructor, and cannot be replaced afterwards.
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

public abstract class ActivityMoreSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.SettingItem accountCancellation;

  @NonNull
  public final com.belnetec.common.widget.SettingItem blackList;

  /**
   * accountCancellation comes first and blackList second, matching slots 1 and 2 in the concrete
   * class; both share a type, so swapping them would still compile.
   */
  protected ActivityMoreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.SettingItem accountCancellation, com.belnetec.common.widget.SettingItem blackList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountCancellation = accountCancellation;
    this.blackList = blackList;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // hierarchy.
    return ViewDataBinding.<ActivityMoreSettingBinding>inflateInternal(inflater, R.layout.activity_more_setting, null, false, component);
  }

  public static ActivityMoreSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_more_setting inflation.
    return (ActivityMoreSettingBinding)bind(component, view, R.layout.activity_more_setting);
  }
}
