/*
 * Gives typed access to the five views of member_centre_svip_card: an icon, an avatar
 * ImageFilterView, a count label, a state label and a ConstraintLayout container. The static
 * inflate overloads create the tree from R.layout.member_centre_svip_card, and the bind overloads
 * wrap a view that is already inflated. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that call into
 * ViewDataBinding. The concrete subclass passes all five views to the protected constructor.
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

public abstract class MemberCentreSvipCardBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_vip.
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * An ImageFilterView from id iv_vip_card_avatar; only the reference is held here.
   */
  @NonNull
  public final ImageFilterView ivVipCardAvatar;

  /**
   * An RTextView from id tv_vip_privilege_num.
   */
  @NonNull
  public final RTextView tvVipPrivilegeNum;

  @NonNull
  public final TextView tvVipState;

  /**
   * MemberCentreSvipCardBindingImpl passes the layout's root (slot 0) here, so this field is the
   * whole card container.
   */
  @NonNull
  public final ConstraintLayout vipExpired;

  /**
   * Parameters come in field-name order; the Impl maps each one from its own slot of the array
   * built by mapBindings.
   */
  protected MemberCentreSvipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, ImageFilterView ivVipCardAvatar, RTextView tvVipPrivilegeNum,
      TextView tvVipState, ConstraintLayout vipExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.ivVipCardAvatar = ivVipCardAvatar;
    this.tvVipPrivilegeNum = tvVipPrivilegeNum;
    this.tvVipState = tvVipState;
    this.vipExpired = vipExpired;
  }

  @NonNull
  public static MemberCentreSvipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot chooses whether the inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCentreSvipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberCentreSvipCardBinding>inflateInternal(inflater, R.layout.member_centre_svip_card, root, attachToRoot, component);
  }

  @NonNull
  public static MemberCentreSvipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCentreSvipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the card is returned detached.
    return ViewDataBinding.<MemberCentreSvipCardBinding>inflateInternal(inflater, R.layout.member_centre_svip_card, null, false, component);
  }

  @NonNull
  public static MemberCentreSvipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCentreSvipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding found for R.layout.member_centre_svip_card.
    return (MemberCentreSvipCardBinding)bind(component, view, R.layout.member_centre_svip_card);
  }
}
