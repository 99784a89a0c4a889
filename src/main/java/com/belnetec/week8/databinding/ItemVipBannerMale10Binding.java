/*
 * Gives typed access to the eight views of the item_vip_banner_male10 layout: two images, an
 * RImageView avatar, three Space views and two text views, held in final fields that the
 * constructor sets once. The static inflate and bind factories all pass
 * R.layout.item_vip_banner_male10 to ViewDataBinding. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to their deprecated counterparts that take one.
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
 * Callers see this abstract type. The instance comes from the factories, which pick the concrete
 * binding by layout id.
 */
public abstract class ItemVipBannerMale10Binding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final Space space;

    @NonNull
    public final Space space1;

    @NonNull
    public final Space space2;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTitle;

    /**
     * The view arguments are ordered by field name (image, ivAvatar, ivCover, space, space1,
     * space2, tvIntroduce, tvTitle), and whatever constructs this class must pass them in that
     * order. The three Space parameters share a type, so a wrong order would compile and silently
     * mix them up.
     */
    protected ItemVipBannerMale10Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView image, RImageView ivAvatar, ImageView ivCover, Space space,
                                         Space space1, Space space2, TextView tvIntroduce, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.space = space;
        this.space1 = space1;
        this.space2 = space2;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipBannerMale10Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and with attachToRoot false, so the root has no container
        // layout params until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerMale10Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemVipBannerMale10Binding>inflateInternal(inflater, R.layout.item_vip_banner_male10, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerMale10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerMale10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object _bindingComponent) {
        // If attachToRoot is true, the inflated view is also added to root. If it is false, root,
        // which may be null, only provides layout params.
        return ViewDataBinding.<ItemVipBannerMale10Binding>inflateInternal(inflater, R.layout.item_vip_banner_male10, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerMale10Binding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerMale10Binding bind(@NonNull View view,
                                                  @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind uses the layout id to build the matching binding for the view, and
        // the cast relies on that id belonging to this class.
        return (ItemVipBannerMale10Binding)bind(_bindingComponent, view, R.layout.item_vip_banner_male10);
    }
}
