/*
 * Exposes typed references to the 23 views of the activation prompt dialog layout, among them two
 * ViewPager2 pagers, a PaymentButton, a CombinationButton and several ConstraintLayout containers.
 * The protected constructor stores views the subclass has already found. The static inflate and
 * bind factories all go through ViewDataBinding with R.layout.dialog_fragment_vip_prompt_activate,
 * so each instance comes back with every field filled. The fields are final and set once, so a
 * caller that needs fresh views must create a new binding rather than reassign them.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class DialogFragmentVipPromptActivateBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btFirstShareToVip;

  @NonNull
  public final PaymentButton btWechatPay;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clSvipPrivilegeTab;

  @NonNull
  public final ConstraintLayout clVipPrivilegeTab;

  @NonNull
  public final ImageView ivClose;

  /**
   * Holds a ConstraintLayout, not an image view, so only container calls apply to it without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout ivPromptActiviateBg;

  @NonNull
  public final ImageView ivPromptActiviateSvip;

  @NonNull
  public final ImageView ivPromptActiviateVip;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final RView onlyVipBg;

  /**
   * point1 and point2 are ImageFilterView instances, which extend ImageView with rounding and
   * colour filter settings.
   */
  @NonNull
  public final ImageFilterView point1;

  @NonNull
  public final ImageFilterView point2;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView svipTip1;

  @NonNull
  public final TextView svipTip2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RTextView tvSvipAllPrivilege;

  @NonNull
  public final RTextView tvVipAllPrivilege;

  @NonNull
  public final RView vipActivateBottomBg;

  /**
   * The two pagers map to different view ids, so an adapter set on one does not affect the other.
   */
  @NonNull
  public final ViewPager2 vipSvipGoodsViewPager;

  @NonNull
  public final ViewPager2 vipSvipViewPager;

  @NonNull
  public final ConstraintLayout vipTitle;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass its
   * array slots in exactly this sequence; swapping two arguments of the same type, such as two of
   * the ImageViews, would still compile but bind the wrong views.
   */
  protected DialogFragmentVipPromptActivateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton btFirstShareToVip, PaymentButton btWechatPay,
      ConstraintLayout clBottom, ConstraintLayout clSvipPrivilegeTab,
      ConstraintLayout clVipPrivilegeTab, ImageView ivClose, ConstraintLayout ivPromptActiviateBg,
      ImageView ivPromptActiviateSvip, ImageView ivPromptActiviateVip, ImageView ivVipBg,
      RView onlyVipBg, ImageFilterView point1, ImageFilterView point2, ConstraintLayout rlContent,
      TextView svipTip1, TextView svipTip2, TextView tvAgreement, RTextView tvSvipAllPrivilege,
      RTextView tvVipAllPrivilege, RView vipActivateBottomBg, ViewPager2 vipSvipGoodsViewPager,
      ViewPager2 vipSvipViewPager, ConstraintLayout vipTitle) {
    // The base class receives the root and the count of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirstShareToVip = btFirstShareToVip;
    this.btWechatPay = btWechatPay;
    this.clBottom = clBottom;
    this.clSvipPrivilegeTab = clSvipPrivilegeTab;
    this.clVipPrivilegeTab = clVipPrivilegeTab;
    this.ivClose = ivClose;
    this.ivPromptActiviateBg = ivPromptActiviateBg;
    this.ivPromptActiviateSvip = ivPromptActiviateSvip;
    this.ivPromptActiviateVip = ivPromptActiviateVip;
    this.ivVipBg = ivVipBg;
    this.onlyVipBg = onlyVipBg;
    this.point1 = point1;
    this.point2 = point2;
    this.rlContent = rlContent;
    this.svipTip1 = svipTip1;
    this.svipTip2 = svipTip2;
    this.tvAgreement = tvAgreement;
    this.tvSvipAllPrivilege = tvSvipAllPrivilege;
    this.tvVipAllPrivilege = tvVipAllPrivilege;
    this.vipActivateBottomBg = vipActivateBottomBg;
    this.vipSvipGoodsViewPager = vipSvipGoodsViewPager;
    this.vipSvipViewPager = vipSvipViewPager;
    this.vipTitle = vipTitle;
  }

  /**
   * When attachToParent is true the inflated root is added to parent, otherwise parent only
   * supplies layout parameters for the root.
   */
  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, parent, attachToParent, component);
  }

  /**
   * With no parent the root is not attached anywhere, so the caller has to place it in a
   * hierarchy.
   */
  @NonNull
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_prompt_activate, null, false, component);
  }

  /**
   * Binds to a view tree that already exists instead of inflating, using the default component.
   */
  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPromptActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (DialogFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_fragment_vip_prompt_activate);
  }
}
