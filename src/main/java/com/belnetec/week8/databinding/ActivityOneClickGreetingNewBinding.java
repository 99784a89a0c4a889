/*
 * Declares typed, final view fields for the activity_one_click_greeting_new layout, along with the
 * static inflate and bind entry points that return a binding for it. The short overloads add
 * DataBindingUtil's default component and call the deprecated versions that take the component as
 * Object. Those pass this layout's id to ViewDataBinding and cast the returned binding to this
 * type. A subclass supplies all fifteen views through the protected constructor, so the fields are
 * set once and never reassigned.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Subclasses match views to fields by parameter position. For example, the first SmartButton
 * argument becomes btBuyTimes and the second becomes btSayHello.
 */
public abstract class ActivityOneClickGreetingNewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.belnetec.common.widget.SmartButton btBuyTimes;
    @NonNull
    public final com.belnetec.common.widget.SmartButton btSayHello;
    @NonNull
    public final com.hjq.shape.view.ShapeEditText etGreetingText;
    @NonNull
    public final android.widget.ImageView ivWechat;
    @NonNull
    public final com.belnetec.common.widget.switchbutton.SwitchButton sbReply;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout slOneClickGreeting;
    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout slTips;
    @NonNull
    public final android.widget.Space space;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView tvOneClickGreeting;
    @NonNull
    public final android.widget.TextView tvRemainingTimes;
    @NonNull
    public final android.widget.TextView tvSendWeChatCard;
    @NonNull
    public final android.widget.TextView tvText;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the subclass passes 0.
     */
    protected ActivityOneClickGreetingNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.belnetec.common.widget.SmartButton btBuyTimes
        , com.belnetec.common.widget.SmartButton btSayHello
        , com.hjq.shape.view.ShapeEditText etGreetingText
        , android.widget.ImageView ivWechat
        , com.belnetec.common.widget.switchbutton.SwitchButton sbReply
        , com.hjq.shape.layout.ShapeConstraintLayout slOneClickGreeting
        , com.hjq.shape.layout.ShapeConstraintLayout slTips
        , android.widget.Space space
        , com.belnetec.common.widget.TitleBar titleBar
        , android.widget.TextView tvOneClickGreeting
        , android.widget.TextView tvRemainingTimes
        , android.widget.TextView tvSendWeChatCard
        , android.widget.TextView tvText
        , android.widget.TextView tvTips
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Values are stored as received, with no check; the @NonNull annotations do not enforce
        // anything at run time.
        this.btBuyTimes = btBuyTimes;
        this.btSayHello = btSayHello;
        this.etGreetingText = etGreetingText;
        this.ivWechat = ivWechat;
        this.sbReply = sbReply;
        this.slOneClickGreeting = slOneClickGreeting;
        this.slTips = slTips;
        this.space = space;
        this.titleBar = titleBar;
        this.tvOneClickGreeting = tvOneClickGreeting;
        this.tvRemainingTimes = tvRemainingTimes;
        this.tvSendWeChatCard = tvSendWeChatCard;
        this.tvText = tvText;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityOneClickGreetingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent may return null; either way it is forwarded
        // unchanged to the component overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_greeting_new, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickGreetingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_one_click_greeting_new and returns the binding mapped
        // to that layout id; the cast expects that binding to extend this class. When attachToRoot
        // is false, root only contributes layout params and the view stays detached.
        return (ActivityOneClickGreetingNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_greeting_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOneClickGreetingNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Has no parent, so the returned root view carries no container layout params until the
        // caller attaches it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_one_click_greeting_new, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityOneClickGreetingNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same path as the parented overload with root null and attachToRoot false.
        return (ActivityOneClickGreetingNewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.activity_one_click_greeting_new, null, false, component);
    }
    public static ActivityOneClickGreetingNewBinding bind(@NonNull android.view.View view) {
        // Used for a view that was already inflated; the default component travels along as in
        // inflate.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityOneClickGreetingNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The protected ViewDataBinding.bind builds the binding registered for this layout id over
        // the given view. The view must come from activity_one_click_greeting_new, since each
        // mapped child is cast to a fixed widget type.
        return (ActivityOneClickGreetingNewBinding)bind(component, view, com.belnetec.week8.R.layout.activity_one_click_greeting_new);
    }
}
