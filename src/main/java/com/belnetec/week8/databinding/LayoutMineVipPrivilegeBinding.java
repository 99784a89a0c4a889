/*
 * Gives typed handles to the thirteen views of the VIP privilege layout. The fields form two
 * parallel groups, one for vip and one for svip, each with an ImageView, two TextViews, a
 * CombinationButton and an RConstraintLayout card, plus an unlock ImageView and a MarqueeTextView.
 * Instances come from inflate, which inflates R.layout.layout_mine_vip_privilege, or from bind on
 * an existing view; the fields are final and set once by the subclass constructor. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.MarqueeTextView;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class LayoutMineVipPrivilegeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineSvip;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivPrivaligeUnlock;

  /**
   * The subclass fills this from slot 6 of the mapped array, while rlVipPrivilegeCard comes from
   * slot 1.
   */
  @NonNull
  public final RConstraintLayout rlSvipPrivilegeCard;

  /**
   * The layout root, taken from slot 0 of the mapped view array; it is typed as a plain
   * ConstraintLayout, unlike the two card containers.
   */
  @NonNull
  public final ConstraintLayout rlVipCard;

  @NonNull
  public final RConstraintLayout rlVipPrivilegeCard;

  @NonNull
  public final CombinationButton svipStateBt;

  @NonNull
  public final TextView tvMineMySvipPrivilege;

  @NonNull
  public final TextView tvMineMyVipPrivilege;

  @NonNull
  public final MarqueeTextView tvPrivilegeUnlock;

  @NonNull
  public final TextView tvSvipExpireDate;

  @NonNull
  public final TextView tvVipExpireDate;

  @NonNull
  public final CombinationButton vipStateBt;

  /**
   * Parameter order is alphabetical by field name, so ivMineSvip comes first even though its id
   * maps to slot 7. A subclass must match this order exactly.
   */
  protected LayoutMineVipPrivilegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMineSvip, ImageView ivMineVip, ImageView ivPrivaligeUnlock,
      RConstraintLayout rlSvipPrivilegeCard, ConstraintLayout rlVipCard,
      RConstraintLayout rlVipPrivilegeCard, CombinationButton svipStateBt,
      TextView tvMineMySvipPrivilege, TextView tvMineMyVipPrivilege,
      MarqueeTextView tvPrivilegeUnlock, TextView tvSvipExpireDate, TextView tvVipExpireDate,
      CombinationButton vipStateBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineSvip = ivMineSvip;
    this.ivMineVip = ivMineVip;
    this.ivPrivaligeUnlock = ivPrivaligeUnlock;
    this.rlSvipPrivilegeCard = rlSvipPrivilegeCard;
    this.rlVipCard = rlVipCard;
    this.rlVipPrivilegeCard = rlVipPrivilegeCard;
    this.svipStateBt = svipStateBt;
    this.tvMineMySvipPrivilege = tvMineMySvipPrivilege;
    this.tvMineMyVipPrivilege = tvMineMyVipPrivilege;
    this.tvPrivilegeUnlock = tvPrivilegeUnlock;
    this.tvSvipExpireDate = tvSvipExpireDate;
    this.tvVipExpireDate = tvVipExpireDate;
    this.vipStateBt = vipStateBt;
  }

  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root is used only
    // for layout parameters.
    return ViewDataBinding.<LayoutMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.layout_mine_vip_privilege, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<LayoutMineVipPrivilegeBinding>inflateInternal(inflater, R.layout.layout_mine_vip_privilege, null, false, component);
  }

  public static LayoutMineVipPrivilegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineVipPrivilegeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; view should be the root of this layout.
    return (LayoutMineVipPrivilegeBinding)bind(component, view, R.layout.layout_mine_vip_privilege);
  }
}
