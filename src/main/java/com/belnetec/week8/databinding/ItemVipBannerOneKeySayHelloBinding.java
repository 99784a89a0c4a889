/*
 * Declares the typed binding for the item_vip_banner_one_key_say_hello layout: a cover image and
 * two text views held in public final fields that a subclass sets through the protected
 * constructor. Instances come from an inflate overload or from bind on an already inflated view.
 * Overloads lacking a component argument supply DataBindingUtil.getDefaultComponent() and forward
 * to their deprecated versions, which alone use the layout resource id.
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

public abstract class ItemVipBannerOneKeySayHelloBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view is stored once in a final field.
     */
    protected ItemVipBannerOneKeySayHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivCover, android.widget.TextView tvIntroduce, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipBannerOneKeySayHelloBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerOneKeySayHelloBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root, adding the tree to root only when attachToRoot is true.
        return ViewDataBinding.<ItemVipBannerOneKeySayHelloBinding>inflateInternal(inflater, R.layout.item_vip_banner_one_key_say_hello, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipBannerOneKeySayHelloBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerOneKeySayHelloBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the tree is detached and has no parent layout parameters.
        return ViewDataBinding.<ItemVipBannerOneKeySayHelloBinding>inflateInternal(inflater, R.layout.item_vip_banner_one_key_say_hello, null, false, component);
    }

    public static ItemVipBannerOneKeySayHelloBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipBannerOneKeySayHelloBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this view and layout id and casts it to this type; the view is
        // expected to be the layout's root.
        return (ItemVipBannerOneKeySayHelloBinding)bind(component, view, R.layout.item_vip_banner_one_key_say_hello);
    }
}
