/*
 * Abstract binding for the send-loading layout, which exposes its single loading indicator view as
 * a public field. Every static inflate and bind overload resolves to the view_send_loading layout
 * through ViewDataBinding. The non-deprecated overloads pass the default DataBindingComponent
 * taken from DataBindingUtil.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class ViewSendLoadingBinding extends ViewDataBinding {

    @NonNull
    public final AVLoadingIndicatorView sendingAv;

    /**
     * Subclasses pass in the indicator already cast from the mapped view array, and
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected ViewSendLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AVLoadingIndicatorView sendingAv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendingAv = sendingAv;
    }

    @NonNull
    public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout params for the inflated root view.
        return ViewDataBinding.<ViewSendLoadingBinding>inflateInternal(inflater, R.layout.view_send_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSendLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated unattached, so its root layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ViewSendLoadingBinding>inflateInternal(inflater, R.layout.view_send_loading, null, false, component);
    }

    public static ViewSendLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSendLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated view_send_loading layout.
        return (ViewSendLoadingBinding)bind(component, view, R.layout.view_send_loading);
    }
}
