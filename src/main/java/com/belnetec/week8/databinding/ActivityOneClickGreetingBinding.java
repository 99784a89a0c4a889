/*
 * Declares typed, final view fields for the activity_one_click_greeting layout and the static
 * entry points that produce a binding for it. Each inflate or bind overload without a component
 * argument forwards to its deprecated counterpart with DataBindingUtil's default component. Those
 * counterparts call ViewDataBinding.inflateInternal, or the protected bind, with this layout's id
 * and cast the result back to this type. A subclass fills every field through the protected
 * constructor, once per instance.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses pass views already cast to these widget types. Parameter position, not name, decides
 * which view lands in which field.
 */
public abstract class ActivityOneClickGreetingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btBuy;
    @NonNull
    public final com.ruffian.library.widget.RTextView btGreeting;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView greetServiceRecycler;
    @NonNull
    public final android.widget.ImageView ivOneClickGreetingHi;
    @NonNull
    public final android.widget.ImageView ivOneClickGreetingTip;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlBuySevices;
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlOneClickGreeting;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvAvailableTime;
    @NonNull
    public final android.widget.TextView tvDiamondBalance;
    @NonNull
    public final android.widget.TextView tvGreetBuyTips;
    @NonNull
    public final android.widget.TextView tvGreetRemainTimes;
    @NonNull
    public final android.widget.TextView tvPurchaseServices;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    protected ActivityOneClickGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btBuy
        , com.ruffian.library.widget.RTextView btGreeting
        , androidx.recyclerview.widget.RecyclerView greetServiceRecycler
        , android.widget.ImageView ivOneClickGreetingHi
        , android.widget.ImageView ivOneClickGreetingTip
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.ruffian.library.widget.RConstraintLayout rlBuySevices
        , com.ruffian.library.widget.RConstraintLayout rlOneClickGreeting
        , com.belnetec.common.widget.TitleBar titleBar
        , android.widget.TextView tvAvailableTime
        , android.widget.TextView tvDiamondBalance
        , android.widget.TextView tvGreetBuyTips
        , android.widget.TextView tvGreetRemainTimes
        , android.widget.TextView tvPurchaseServices
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored as given, with no check; @NonNull on the fields is only an
        // annotation.
        this.btBuy = btBuy;
        this.btGreeting = btGreeting;
        this.greetServiceRecycler = greetServiceRecycler;
        this.ivOneClickGreetingHi = ivOneClickGreetingHi;
        this.ivOneClickGreetingTip = ivOneClickGreetingTip;
        this.refreshLayout = refreshLayout;
        this.rlBuySevices = rlBuySevices;
        this.rlOneClickGreeting = rlOneClickGreeting;
        this.titleBar = titleBar;
        this.tvAvailableTime = tvAvailableTime;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvGreetBuyTips = tvGreetBuyTips;
        this.tvGreetRemainTimes = tvGreetRemainTimes;
        this.tvPurchaseServices = tvPurchaseServices;
    }

    @NonNull
    public static ActivityOneClickGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the process-wide default component, which may be null, and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_greeting, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library associates with
        // this layout id; the cast relies on that binding extending this class. With attachToRoot
        // false, the new view is not added to root, which then only supplies layout params.
        return (ActivityOneClickGreetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_greeting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOneClickGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent container, so the caller attaches the result itself, e.g. through
        // setContentView(binding.getRoot()).
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_greeting, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the parented overload called with root null and attachToRoot false.
        return (ActivityOneClickGreetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_greeting, null, false, component);
    }
    public static ActivityOneClickGreetingBinding bind(@NonNull android.view.View view) {
        // Used for a view already inflated from this layout; the default component is passed along
        // as inflate does.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityOneClickGreetingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind resolves the binding for the
        // activity_one_click_greeting layout id and builds it over the given view. The view should
        // come from that layout, because the subclass casts each mapped child to a fixed widget
        // type.
        return (ActivityOneClickGreetingBinding)bind(component, view, com.belnetec.week8.R.layout.activity_one_click_greeting);
    }
}
