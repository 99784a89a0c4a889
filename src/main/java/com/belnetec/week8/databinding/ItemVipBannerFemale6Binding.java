/*
 * Gives typed access to the views of the item_vip_banner_female6 layout: an RImageView avatar, a
 * cover image, two text views and five Space views, each held in a final field that the
 * constructor sets once. All the static factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_vip_banner_female6. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RImageView;

/**
 * Callers hold this abstract type. The object the factories return is the concrete
 * ItemVipBannerFemale6BindingImpl, which fills these fields by casting entries of its bindings
 * array.
 */
public abstract class ItemVipBannerFemale6Binding extends ViewDataBinding {

    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final Space space1Start;

    @NonNull
    public final Space space1Top;

    @NonNull
    public final Space space2Start;

    @NonNull
    public final Space space4Bottom;

    @NonNull
    public final Space space4End;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments arrive in field-name order, not in the order of the subclass's id table,
     * so each cast view must be passed in the matching position. Swapping two Space arguments
     * would still compile and would silently cross the fields.
     */
    protected ItemVipBannerFemale6Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RImageView ivAvatar, ImageView ivCover, Space space1Start, Space space1Top,
                                          Space space2Start, Space space4Bottom, Space space4End, TextView tvIntroduce,
                                          TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.space1Start = space1Start;
        this.space1Top = space1Top;
        this.space2Start = space2Start;
        this.space4Bottom = space4Bottom;
        this.space4End = space4End;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipBannerFemale6Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a container until the caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale6Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemVipBannerFemale6Binding>inflateInternal(inflater, R.layout.item_vip_banner_female6, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object _bindingComponent) {
        // When attachToRoot is false, root only supplies layout params. When it is true, the
        // inflated view is also added to root.
        return ViewDataBinding.<ItemVipBannerFemale6Binding>inflateInternal(inflater, R.layout.item_vip_banner_female6, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale6Binding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // The layout id tells ViewDataBinding.bind which concrete binding to build for a view that
        // is already inflated, and the cast relies on that id belonging to this class.
        return (ItemVipBannerFemale6Binding)bind(_bindingComponent, view, R.layout.item_vip_banner_female6);
    }
}
