/*
 * Declares the typed handle for the cert-container layout, exposing its one ViewPager2 as a public
 * final field. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_goddess_cert_container and casts the result to this
 * type. The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.belnetec.week8.R;

public abstract class ActivityGoddessCertContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 contentLayout;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observed-field tracking; the
   * implementation in this package passes 0.
   */
  protected ActivityGoddessCertContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goddess_cert_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoddessCertContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goddess_cert_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goddess_cert_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoddessCertContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the view starts detached with no parent to
    // take layout params from.
    return (ActivityGoddessCertContainerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goddess_cert_container, null, false, component);
  }

  public static ActivityGoddessCertContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoddessCertContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is then cast
    // to this type.
    return (ActivityGoddessCertContainerBinding) ViewDataBinding.bind(component, view, R.layout.activity_goddess_cert_container);
  }
}
