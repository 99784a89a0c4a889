/*
 * Exposes the three views of the activity_my_wallet layout — an indicator, a back image and a
 * ViewPager2 — together with the static factories that create a binding for that layout. Inflate
 * and bind overloads without a component parameter add DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads pass the fixed layout id to inflateInternal
 * or bind. The protected constructor stores the views that a subclass has already located and
 * cast.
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

public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  /**
   * MagicIndicator from the lucode magicindicator library; the field is final and non-null once
   * the binding is built.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  /**
   * Back button view typed as ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ViewPager2 holding the pages that the indicator sits beside.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The view arguments follow the declared field order: indicator, ivBack, viewPager. A subclass
   * must pass them in that order.
   */
  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, android.widget.ImageView ivBack, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so any custom DataBindingComponent must be set through
    // DataBindingUtil beforehand to take effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no layout
    // params from a parent.
    return ViewDataBinding.<ActivityMyWalletBinding>inflateInternal(inflater, R.layout.activity_my_wallet, null, false, component);
  }

  public static ActivityMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the view having been inflated from activity_my_wallet for the cast to succeed.
    return (ActivityMyWalletBinding)bind(component, view, R.layout.activity_my_wallet);
  }
}
