/*
 * Holds typed references to the four views of the popup_message layout, plus static factories for
 * it: btReply, ivMessageAvatar, and the HtmlTextView fields tvMessageNickname and
 * tvMessageSummary. Overloads without a component substitute DataBindingUtil.getDefaultComponent()
 * and forward to the overload that takes one. inflate ends in inflateInternal with
 * R.layout.popup_message, and bind hands an existing tree to the base bind with that id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class PopupMessageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ruffian.library.widget.RTextView btReply;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivMessageAvatar;
    @NonNull
    public final com.belnetec.common.widget.HtmlTextView tvMessageNickname;
    @NonNull
    public final com.belnetec.common.widget.HtmlTextView tvMessageSummary;
    /**
     * Views are passed in field-name order (btReply, ivMessageAvatar, tvMessageNickname,
     * tvMessageSummary). The two HtmlTextView parameters share a type, so swapping them would
     * compile but fill the wrong fields.
     */
    protected PopupMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ruffian.library.widget.RTextView btReply
        , androidx.constraintlayout.utils.widget.ImageFilterView ivMessageAvatar
        , com.belnetec.common.widget.HtmlTextView tvMessageNickname
        , com.belnetec.common.widget.HtmlTextView tvMessageSummary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btReply = btReply;
        this.ivMessageAvatar = ivMessageAvatar;
        this.tvMessageNickname = tvMessageNickname;
        this.tvMessageSummary = tvMessageSummary;
    }

    @NonNull
    public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is non-null it gives the view layout params, and attachToRoot decides whether
        // the view is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, root, attachToRoot, component);
    }

    @NonNull
    public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself, for example as popup
        // content.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopupMessageBinding>inflateInternal(inflater, R.layout.popup_message, null, false, component);
    }

    public static PopupMessageBinding bind(@NonNull View view) {
        // The view must come from popup_message. The layout id selects the binding class in the
        // base bind, and the result is cast to PopupMessageBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    public static PopupMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopupMessageBinding)bind(component, view, R.layout.popup_message);
    }
}
