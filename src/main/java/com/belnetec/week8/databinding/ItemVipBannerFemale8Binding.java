/*
 * Gives typed access to the five views of the item_vip_banner_female8 layout: two images, an
 * RImageView avatar and two text views, stored in final fields. The static inflate and bind
 * methods all hand R.layout.item_vip_banner_female8 to ViewDataBinding. The overloads that lack a
 * component argument forward DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RImageView;

/**
 * The object returned by the factories is ItemVipBannerFemale8BindingImpl. Its constructor casts
 * the mapped views into these fields.
 */
public abstract class ItemVipBannerFemale8Binding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments are ordered by field name. The subclass picks array indices so that, for
     * example, bindings[2] lands in image and bindings[1] in ivCover.
     */
    protected ItemVipBannerFemale8Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView image, RImageView ivAvatar, ImageView ivCover,
                                          TextView tvIntroduce, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipBannerFemale8Binding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent, and the root receives no container layout params until the
        // caller attaches it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale8Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemVipBannerFemale8Binding>inflateInternal(inflater, R.layout.item_vip_banner_female8, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Delegates with the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only shapes
        // the layout params.
        return ViewDataBinding.<ItemVipBannerFemale8Binding>inflateInternal(inflater, R.layout.item_vip_banner_female8, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale8Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale8Binding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // The layout id lets ViewDataBinding.bind pick the concrete binding for the given view,
        // and the downcast depends on that id matching this class.
        return (ItemVipBannerFemale8Binding)bind(_bindingComponent, view, R.layout.item_vip_banner_female8);
    }
}
