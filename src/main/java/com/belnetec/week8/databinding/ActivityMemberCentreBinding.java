/*
 * Holds final references to twelve views of the activity_member_centre layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_member_centre,
 * and every bind overload ends in ViewDataBinding.bind with the same id.
 * ActivityMemberCentreBindingImpl looks up the views and passes them to the protected constructor.
 * Callers reach the views through these fields instead of searching the tree.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.view.ShapeTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMemberCentreBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ShapeTextView btRenewSVIP;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final PaymentButton payButton;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RecyclerView vipCardRecycler;

  @NonNull
  public final ViewPager2 vipPrivilegeViewpager;

  /**
   * Views arrive in alphabetical field order (appBarLayout first, vipPrivilegeViewpager last), not
   * in layout order, and the subclass must pass them in exactly this order. _localFieldCount is
   * the number of observable fields tracked, which is zero for this screen.
   */
  protected ActivityMemberCentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, View bottomSpace, ShapeTextView btRenewSVIP,
      ConstraintLayout clTitle, ConstraintLayout clTop, FrameLayout flBack, MagicIndicator indicator,
      PaymentButton payButton, ImageView topBg, TextView tvAgreement, RecyclerView vipCardRecycler,
      ViewPager2 vipPrivilegeViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomSpace = bottomSpace;
    this.btRenewSVIP = btRenewSVIP;
    this.clTitle = clTitle;
    this.clTop = clTop;
    this.flBack = flBack;
    this.indicator = indicator;
    this.payButton = payButton;
    this.topBg = topBg;
    this.tvAgreement = tvAgreement;
    this.vipCardRecycler = vipCardRecycler;
    this.vipPrivilegeViewpager = vipPrivilegeViewpager;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent so callers need not supply one; with
    // attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_member_centre and returns the binding created for it, cast to this
    // abstract type; component may be null.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the inflated view gets no layout params until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false attachToRoot explicitly, matching the one-argument overload.
    return ViewDataBinding.<ActivityMemberCentreBinding>inflateInternal(inflater, R.layout.activity_member_centre, null, false, component);
  }

  public static ActivityMemberCentreBinding bind(@NonNull View view) {
    // For a view already inflated from activity_member_centre, for example after setContentView,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberCentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_member_centre, because bind looks up the
    // binding by the layout id given here.
    return (ActivityMemberCentreBinding)bind(component, view, R.layout.activity_member_centre);
  }
}
