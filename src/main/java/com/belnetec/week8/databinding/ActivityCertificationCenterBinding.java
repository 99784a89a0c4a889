/*
 * Gives typed access to the certification center layout, whose only exposed member is the binding
 * of its included title bar. Every inflate overload ends in inflateInternal with this layout's
 * resource id. The bind overloads wrap a view that was already inflated from that layout.
 * Overloads without a component pass DataBindingUtil's default one, and a subclass supplies the
 * concrete binding through the protected constructor.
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

public abstract class ActivityCertificationCenterBinding extends ViewDataBinding {
  /**
   * This is the binding of the included live_title_bar layout, not a plain view, so the title
   * bar's own views are reached through it.
   */
  @NonNull
  public final com.belnetec.common.databinding.LiveTitleBarBinding titleBar;

  protected ActivityCertificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.databinding.LiveTitleBarBinding titleBar) {
    // The local field count is passed straight to the base class, which sizes its table of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertificationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root belongs to no view group; the
    // caller must attach or set it as content.
    return ViewDataBinding.<ActivityCertificationCenterBinding>inflateInternal(inflater, R.layout.activity_certification_center, null, false, component);
  }

  public static ActivityCertificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_certification_center; a view from
    // another layout does not yield this type.
    return (ActivityCertificationCenterBinding)bind(component, view, R.layout.activity_certification_center);
  }
}
