/*
 * Abstract binding for the nearby resource layout that holds fourteen final members: thirteen
 * views and prepaymentGoodsView, the binding of an included layout. The static inflate overloads
 * and bind resolve the default component, pass this layout's resource id to the library and cast
 * the result. The concrete subclass supplies every member through the constructor, which only
 * stores them.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNearbyResourceBinding extends ViewDataBinding {

    @NonNull
    public final com.belnetec.common.widget.CombinationButton btClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipPrivilege;
    @NonNull
    public final android.widget.ImageView ivVip;
    @NonNull
    public final com.belnetec.week8.logic.payment.widget.PaymentButton payButton;
    /**
     * A nested binding, not a view: the subclass observes it as local field 0 and forwards
     * invalidation, pending-work checks, the lifecycle owner and execution to it.
     */
    @NonNull
    public final PrepaymentGoodsLayoutBinding prepaymentGoodsView;
    @NonNull
    public final com.ruffian.library.widget.RTextView problemsAfterPayment;
    @NonNull
    public final com.belnetec.week8.widget.AutoPollRecyclerView recycler;
    /**
     * Parent of the included layout; the subclass fills it from slot 1, the slot that carries the
     * include.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlBottom;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View stateBar;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvMatchNum;
    @NonNull
    public final TextView tvReasonForPayment;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvVipPrivilege;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout v1;
    /**
     * Parameters follow the alphabetical order of the fields, not slot order; the subclass passes
     * slot 5 first and slot 6 last. A new member must therefore go in at the same position in both
     * lists.
     */
    protected ActivityNearbyResourceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnetec.common.widget.CombinationButton btClose
        , androidx.constraintlayout.widget.ConstraintLayout clVipPrivilege, android.widget.ImageView ivVip
        , com.belnetec.week8.logic.payment.widget.PaymentButton payButton
        , PrepaymentGoodsLayoutBinding prepaymentGoodsView
        , com.ruffian.library.widget.RTextView problemsAfterPayment
        , com.belnetec.week8.widget.AutoPollRecyclerView recycler
        , androidx.constraintlayout.widget.ConstraintLayout rlBottom, View stateBar, TextView tvAgreement
        , TextView tvMatchNum, TextView tvReasonForPayment
        , com.ruffian.library.widget.RTextView tvVipPrivilege
        , androidx.constraintlayout.widget.ConstraintLayout v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.clVipPrivilege = clVipPrivilege;
        this.ivVip = ivVip;
        this.payButton = payButton;
        this.prepaymentGoodsView = prepaymentGoodsView;
        this.problemsAfterPayment = problemsAfterPayment;
        this.recycler = recycler;
        this.rlBottom = rlBottom;
        this.stateBar = stateBar;
        this.tvAgreement = tvAgreement;
        this.tvMatchNum = tvMatchNum;
        this.tvReasonForPayment = tvReasonForPayment;
        this.tvVipPrivilege = tvVipPrivilege;
        this.v1 = v1;
    }

    @NonNull
    public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root; either way the binding for the
        // inflated layout is returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNearbyResourceBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_nearby_resource, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNearbyResourceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means the layout's root layout parameters are not resolved against any
        // parent.
        return (ActivityNearbyResourceBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_nearby_resource, null, false, component);
    }

    /**
     * Expects a view inflated from activity_nearby_resource, because the returned binding is cast
     * to this type.
     */
    public static ActivityNearbyResourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNearbyResourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityNearbyResourceBinding)bind(component, view, com.belnetec.week8.R.layout.activity_nearby_resource);
    }
}
