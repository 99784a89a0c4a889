/*
 * Declares non-null references to the member_centre_vip_card layout's views, plus static factories
 * that either inflate that layout or wrap a view tree already built from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.member_centre_vip_card, so the data
 * binding library builds the object and callers get fields already pointing at the layout's
 * children. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin that takes one.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class MemberCentreVipCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageFilterView ivVipCardAvatar;

  @NonNull
  public final RTextView tvVipPrivilegeNum;

  @NonNull
  public final TextView tvVipState;

  /**
   * The layout's root view: MemberCentreVipCardBindingImpl fills it from binding slot 0, the view
   * passed in as root.
   */
  @NonNull
  public final ConstraintLayout vipExpired;

  /**
   * Only stores the views the subclass has already found; _localFieldCount goes to
   * ViewDataBinding, and the Impl passes 0 because it observes no fields.
   */
  protected MemberCentreVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, ImageFilterView ivVipCardAvatar, RTextView tvVipPrivilegeNum,
      TextView tvVipState, ConstraintLayout vipExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.ivVipCardAvatar = ivVipCardAvatar;
    this.tvVipPrivilegeNum = tvVipPrivilegeNum;
    this.tvVipState = tvVipState;
    this.vipExpired = vipExpired;
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false, parent only
   * supplies layout params.
   */
  @NonNull
  public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MemberCentreVipCardBinding>inflateInternal(inflater, R.layout.member_centre_vip_card, parent, attachToParent, component);
  }

  @NonNull
  public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root comes back detached and takes no layout params
   * from any parent.
   */
  @Deprecated
  @NonNull
  public static MemberCentreVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberCentreVipCardBinding>inflateInternal(inflater, R.layout.member_centre_vip_card, null, false, component);
  }

  public static MemberCentreVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id resolving to this binding type; the view should be the root
   * of a member_centre_vip_card tree.
   */
  @Deprecated
  public static MemberCentreVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberCentreVipCardBinding)bind(component, view, R.layout.member_centre_vip_card);
  }
}
