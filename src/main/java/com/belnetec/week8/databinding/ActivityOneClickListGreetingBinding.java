/*
 * Declares the four typed view fields of the activity_one_click_list_greeting layout and the
 * static factories that return its binding. Overloads without a component add DataBindingUtil's
 * default one and defer to the deprecated versions. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or to the protected bind, then cast the result to this type. A
 * subclass fills the final fields once through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Views arrive already cast; the constructor parameter order decides which view fills btGreeting,
 * greetingRecycler, refreshLayout and titleBar.
 */
public abstract class ActivityOneClickListGreetingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btGreeting;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView greetingRecycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    /**
     * _localFieldCount is forwarded to ViewDataBinding as the count of observable fields to watch;
     * the subclass uses 0.
     */
    protected ActivityOneClickListGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btGreeting
        , androidx.recyclerview.widget.RecyclerView greetingRecycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.belnetec.common.widget.TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take the arguments as given, without null checks.
        this.btGreeting = btGreeting;
        this.greetingRecycler = greetingRecycler;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityOneClickListGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component, possibly null, is forwarded to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_list_greeting, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickListGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_one_click_list_greeting and returns the binding the
        // library maps to that id, cast to this class. If attachToRoot is false, root only shapes
        // layout params.
        return (ActivityOneClickListGreetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_list_greeting, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOneClickListGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_list_greeting, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickListGreetingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Matches the parented overload with root null and attachToRoot false.
        return (ActivityOneClickListGreetingBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_list_greeting, null, false, component);
    }
    public static ActivityOneClickListGreetingBinding bind(@NonNull android.view.View view) {
        // Used for a view inflated earlier; the default component is passed as in inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityOneClickListGreetingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding registered for this layout id over the view, which must come from
        // activity_one_click_list_greeting for the subclass casts to hold.
        return (ActivityOneClickListGreetingBinding)bind(component, view, com.belnetec.week8.R.layout.activity_one_click_list_greeting);
    }
}
