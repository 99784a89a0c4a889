/*
 * Holds a final, non-null reference to the banner in the fragment_normal_vip_activiate layout. The
 * binding is made either by inflating that layout or by binding to a root that is already
 * inflated. The inflate overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * inflateInternal. bind follows the same delegation through the base class bind. A subclass finds
 * the views and passes them to the protected constructor.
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

public abstract class FragmentNormalVipActiviateBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner vipPrivilegeBanner;

  /**
   * Keeps the banner the subclass found; because the field is final, a binding keeps that same
   * view for its whole life.
   */
  protected FragmentNormalVipActiviateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner vipPrivilegeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipPrivilegeBanner = vipPrivilegeBanner;
  }

  @NonNull
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNormalVipActiviateBinding>inflateInternal(inflater, R.layout.fragment_normal_vip_activiate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNormalVipActiviateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is never attached, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentNormalVipActiviateBinding>inflateInternal(inflater, R.layout.fragment_normal_vip_activiate, null, false, component);
  }

  public static FragmentNormalVipActiviateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNormalVipActiviateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast throws ClassCastException if the base
    // class returns a binding of any other type.
    return (FragmentNormalVipActiviateBinding)bind(component, view, R.layout.fragment_normal_vip_activiate);
  }
}
