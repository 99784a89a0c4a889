/*
 * Holds typed references to the 23 views of the bottom_dialog_fragment_view_wechat layout and
 * offers static inflate and bind methods that return them. Each overload without a component fills
 * in DataBindingUtil's default component. Inflation and binding then both reach ViewDataBinding
 * with the same layout id, so the mapper returns one subclass either way. That subclass finds each
 * view and passes it to the constructor, which stores them in final fields. Nothing here reads or
 * changes a view, so callers use the fields directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract: BottomDialogFragmentViewWechatBindingImpl does the view lookup, and the static methods
 * hand it back as this type.
 */
public abstract class BottomDialogFragmentViewWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ConstraintLayout clUnlockTip;

  @NonNull
  public final ConstraintLayout clVipPrivilegeFreeView;

  @NonNull
  public final ConstraintLayout clYCurrencyView;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references in the layout.
   */
  @NonNull
  public final Group groupFree;

  @NonNull
  public final ImageView ibtOpenVip;

  @NonNull
  public final ImageView ivVipPrivilegeFreeView;

  @NonNull
  public final ImageView ivVipPrivilegeFreeViewArr;

  @NonNull
  public final ImageView ivYCurrencyView;

  @NonNull
  public final ImageView ivYCurrencyViewArr;

  /**
   * Declared only as View, so any View subclass with this id passes the subclass cast.
   */
  @NonNull
  public final View lineVipPrivilege;

  /**
   * Declared as RConstraintLayout, so the view with id rl_top has to be of that type.
   */
  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final TextView tvFreeUnlcokTimeUseUp;

  /**
   * Declared as RTextView, not TextView, and the subclass casts to that type.
   */
  @NonNull
  public final RTextView tvInsufficientBalance;

  @NonNull
  public final RTextView tvRemainingTimes;

  @NonNull
  public final TextView tvSvipUnlockBeauty;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvVipPrivilegeFreeView;

  @NonNull
  public final TextView tvVipPrivilegeFreeViewDescribe;

  @NonNull
  public final TextView tvVipUnlockTimeUseUp;

  @NonNull
  public final TextView tvYCurrencyView;

  @NonNull
  public final TextView tvYCurrencyViewDescribe;

  /**
   * Also a plain View; only View methods are available on it without a further cast.
   */
  @NonNull
  public final View unlockTipSpace;

  /**
   * The 23 view parameters follow alphabetical field order, from btnCancel to unlockTipSpace, not
   * their order in the layout. The subclass reorders its array slots to fit.
   */
  protected BottomDialogFragmentViewWechatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, ConstraintLayout clUnlockTip,
      ConstraintLayout clVipPrivilegeFreeView, ConstraintLayout clYCurrencyView, Group groupFree,
      ImageView ibtOpenVip, ImageView ivVipPrivilegeFreeView, ImageView ivVipPrivilegeFreeViewArr,
      ImageView ivYCurrencyView, ImageView ivYCurrencyViewArr, View lineVipPrivilege,
      RConstraintLayout rlTop, TextView tvFreeUnlcokTimeUseUp, RTextView tvInsufficientBalance,
      RTextView tvRemainingTimes, TextView tvSvipUnlockBeauty, TextView tvUnlock,
      TextView tvVipPrivilegeFreeView, TextView tvVipPrivilegeFreeViewDescribe,
      TextView tvVipUnlockTimeUseUp, TextView tvYCurrencyView, TextView tvYCurrencyViewDescribe,
      View unlockTipSpace) {
    // Must precede the field assignments; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.clUnlockTip = clUnlockTip;
    this.clVipPrivilegeFreeView = clVipPrivilegeFreeView;
    this.clYCurrencyView = clYCurrencyView;
    this.groupFree = groupFree;
    this.ibtOpenVip = ibtOpenVip;
    this.ivVipPrivilegeFreeView = ivVipPrivilegeFreeView;
    this.ivVipPrivilegeFreeViewArr = ivVipPrivilegeFreeViewArr;
    this.ivYCurrencyView = ivYCurrencyView;
    this.ivYCurrencyViewArr = ivYCurrencyViewArr;
    this.lineVipPrivilege = lineVipPrivilege;
    this.rlTop = rlTop;
    this.tvFreeUnlcokTimeUseUp = tvFreeUnlcokTimeUseUp;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvSvipUnlockBeauty = tvSvipUnlockBeauty;
    this.tvUnlock = tvUnlock;
    this.tvVipPrivilegeFreeView = tvVipPrivilegeFreeView;
    this.tvVipPrivilegeFreeViewDescribe = tvVipPrivilegeFreeViewDescribe;
    this.tvVipUnlockTimeUseUp = tvVipUnlockTimeUseUp;
    this.tvYCurrencyView = tvYCurrencyView;
    this.tvYCurrencyViewDescribe = tvYCurrencyViewDescribe;
    this.unlockTipSpace = unlockTipSpace;
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned tree is detached and its root has no parent
    // LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id chooses both the resource to inflate and the binding class the mapper creates.
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, null, false, component);
  }

  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent applies its LayoutParams, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentViewWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentViewWechatBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_view_wechat, root, attachToRoot, component);
  }

  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout instead of building a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentViewWechatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns ViewDataBinding, so the cast restores the specific type.
    return (BottomDialogFragmentViewWechatBinding)bind(component, view, R.layout.bottom_dialog_fragment_view_wechat);
  }
}
