/*
 * Holds typed references to the views of the activity_commission_record_detail layout and offers
 * static factories that produce a binding for it. Each non-deprecated inflate or bind overload
 * passes the default component from DataBindingUtil to its deprecated counterpart. Only those
 * deprecated counterparts call into ViewDataBinding with this layout's resource id. The fields are
 * final and filled once by the constructor, so a subclass must hand over every view at
 * construction. After that, callers read the views directly instead of searching the hierarchy.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

/**
 *
 * This class holds all the {@link View}s, {@link ViewDataBinding}s and their *
 * values.
 *
 */
// @formatter:off
public abstract class ActivityCommissionRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView arrivalTime;

  /**
   * Unlike most fields here, this is a ConstraintLayout Barrier. It is a layout helper that takes
   * its position from the views it references and shows no text.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView commissionBalance;

  @NonNull
  public final TextView contactCustomerService;

  /**
   * The field is typed as RTextView rather than a plain TextView, so callers get that subclass's
   * methods without a cast. ActivityCommissionRecordDetailBindingImpl casts the mapped view to
   * this type before passing it in.
   */
  @NonNull
  public final RTextView currentState;

  /**
   * The field is held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View exchangeTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView theStartingTime;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCommissionBalance;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTheStartingTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawalAccount;

  @NonNull
  public final TextView withdrawalAccount;

  /**
   * After _localFieldCount the parameters follow the alphabetical order of the field names, not
   * the order of the views in the layout. A subclass must pass each view in exactly its position.
   * Most parameters share the TextView type, so two swapped arguments would still compile and
   * silently point fields at the wrong views.
   */
  protected ActivityCommissionRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amount, TextView arrivalTime, Barrier barrier,
      TextView commissionBalance, TextView contactCustomerService, RTextView currentState,
      View exchangeTitle, ImageView ivBack, View line, LinearLayout llTop, TextView orderNumber,
      TextView theStartingTime, TextView tvArrivalTime, TextView tvAway, TextView tvCommissionBalance,
      TextView tvCurrentState, TextView tvOrderNumber, TextView tvTheStartingTime,
      TextView tvTitle, TextView tvType, TextView tvWithdraw, TextView tvWithdrawalAccount,
      TextView withdrawalAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.arrivalTime = arrivalTime;
    this.barrier = barrier;
    this.commissionBalance = commissionBalance;
    this.contactCustomerService = contactCustomerService;
    this.currentState = currentState;
    this.exchangeTitle = exchangeTitle;
    this.ivBack = ivBack;
    this.line = line;
    this.llTop = llTop;
    this.orderNumber = orderNumber;
    this.theStartingTime = theStartingTime;
    this.tvArrivalTime = tvArrivalTime;
    this.tvAway = tvAway;
    this.tvCommissionBalance = tvCommissionBalance;
    this.tvCurrentState = tvCurrentState;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTheStartingTime = tvTheStartingTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawalAccount = tvWithdrawalAccount;
    this.withdrawalAccount = withdrawalAccount;
  }

  /**
   * Supplies the default component so callers need not pass one; the actual inflation happens in
   * the four-argument overload.
   */
  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCommissionRecordDetailBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource with root as the parent and attaches the
    // result only when attachToRoot is true. It then returns the binding created for the inflated
    // hierarchy. The explicit type argument fixes the return type, which is why the unchecked
    // warning is suppressed.
    return ViewDataBinding.<ActivityCommissionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_commission_record_detail, root, attachToRoot, component);
  }

  /**
   * This is the usual entry point when no parent container is involved. It delegates with the
   * default component.
   */
  @NonNull
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCommissionRecordDetailBinding#inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommissionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the returned root is detached. The
    // caller must attach it, for example by giving its root to setContentView.
    return ViewDataBinding.<ActivityCommissionRecordDetailBinding>inflateInternal(inflater, R.layout.activity_commission_record_detail, null, false, component);
  }

  /**
   * Delegates with the default component. The view passed in is expected to be the root of a
   * hierarchy inflated from activity_commission_record_detail.
   */
  public static ActivityCommissionRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link ActivityCommissionRecordDetailBinding#bind(View)} instead.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityCommissionRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves a binding for view against this layout id. The cast
    // assumes the result is an instance of this class.
    return (ActivityCommissionRecordDetailBinding)bind(component, view, R.layout.activity_commission_record_detail);
  }
}
// @formatter:on
