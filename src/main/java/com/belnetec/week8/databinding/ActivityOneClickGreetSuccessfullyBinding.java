/*
 * Abstract binding for the one-click greeting result layout, holding an image, a RecyclerView, a
 * title bar and two text views as final fields. Each static entry point without a component fills
 * in the default one and forwards to its deprecated counterpart. That counterpart passes
 * activity_one_click_greet_successfully to the library's inflate or bind call and casts the
 * result, while a concrete subclass supplies the views through the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;

public abstract class ActivityOneClickGreetSuccessfullyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSenderNum;
    @NonNull
    public final TextView tvTips;
    /**
     * Only stores the five views; _localFieldCount goes to the parent, which uses it to size its
     * tracking of observed fields.
     */
    protected ActivityOneClickGreetSuccessfullyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView image, RecyclerView recycler, TitleBar titleBar,
        TextView tvSenderNum, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvSenderNum = tvSenderNum;
        this.tvTips = tvTips;
    }

    @NonNull
    public static ActivityOneClickGreetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOneClickGreetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityOneClickGreetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOneClickGreetSuccessfullyBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_one_click_greet_successfully, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityOneClickGreetSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means the layout's root layout parameters are not resolved against any
        // parent.
        return (ActivityOneClickGreetSuccessfullyBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_one_click_greet_successfully, null, false, component);
    }

    public static ActivityOneClickGreetSuccessfullyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOneClickGreetSuccessfullyBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must have been inflated from this layout, because the returned binding is cast
        // to this type.
        return (ActivityOneClickGreetSuccessfullyBinding)bind(component, view, com.belnetec.week8.R.layout.activity_one_click_greet_successfully);
    }
}
