/*
 * Exposes iconVipPrivilege, tvVipPrivilegeDescribe and tvVipPrivilegeTitle from the
 * item_member_centre layout as fixed public fields. The static methods either inflate that layout
 * into a new binding or bind a view already inflated from it; each convenience overload supplies
 * the default component and forwards to a deprecated overload, which passes the layout id to
 * ViewDataBinding.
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

/**
 * Abstract holder of the three view references; a concrete subclass builds it from the inflated
 * tree and fills the fields through the protected constructor.
 */
public abstract class ItemMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView iconVipPrivilege;

  @NonNull
  public final android.widget.TextView tvVipPrivilegeDescribe;

  @NonNull
  public final android.widget.TextView tvVipPrivilegeTitle;

  /**
   * The three views arrive in the order of the subclass's id slots, and _localFieldCount gives the
   * number of observable fields ViewDataBinding should track.
   */
  protected ItemMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.utils.widget.ImageFilterView iconVipPrivilege, android.widget.TextView tvVipPrivilegeDescribe, android.widget.TextView tvVipPrivilegeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVipPrivilege = iconVipPrivilege;
    this.tvVipPrivilegeDescribe = tvVipPrivilegeDescribe;
    this.tvVipPrivilegeTitle = tvVipPrivilegeTitle;
  }

  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent, if given, supplies the root's layout parameters; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this call with item_member_centre, which keeps the binding type and
    // the layout in step.
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root returns detached and the caller
    // adds it to a container.
    return ViewDataBinding.<ItemMemberCentreBinding>inflateInternal(inflater, R.layout.item_member_centre, null, false, component);
  }

  public static ItemMemberCentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_member_centre, so that
    // ViewDataBinding resolves this binding type.
    return (ItemMemberCentreBinding)bind(component, view, R.layout.item_member_centre);
  }
}
