/*
 * Holds the two view handles of a message-menu item, an icon iv and a label name, and provides
 * static inflate and bind entry points for R.layout.item_message_menu. The implementing class
 * finds those views and hands them to the protected constructor, which stores each one once.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

public abstract class ItemMessageMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final android.widget.TextView name;

    /**
     * _localFieldCount sizes the table of observed fields; the implementing class passes 0.
     */
    protected ItemMessageMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView iv,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.name = name;
    }

    @NonNull
    public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument form with DataBindingUtil's default component, which
        // is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the item is added to root; otherwise root, if non-null, only
        // supplies layout params.
        return ViewDataBinding.<ItemMessageMenuBinding>inflateInternal(inflater, R.layout.item_message_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: with no parent, layout params on the item's top view are not applied
        // until it is added to one.
        return ViewDataBinding.<ItemMessageMenuBinding>inflateInternal(inflater, R.layout.item_message_menu, null, false, component);
    }
    public static ItemMessageMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_message_menu layout for the cast to hold.
        return (ItemMessageMenuBinding)bind(component, view, R.layout.item_message_menu);
    }
}
