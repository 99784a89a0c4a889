/*
 * Gives typed access to the nine views of the item_vip_banner_female9 layout: two images, an
 * RImageView avatar, four Space views and two text views, each assigned once by the constructor.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_vip_banner_female9. The variants without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that accept one.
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
 * The factories return ItemVipBannerFemale9BindingImpl as this type. That subclass is what fills
 * the fields below.
 */
public abstract class ItemVipBannerFemale9Binding extends ViewDataBinding {

    @NonNull
    public final ImageView image;

    @NonNull
    public final RImageView ivAvatar;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final Space space1End;

    @NonNull
    public final Space space1Top;

    @NonNull
    public final Space space2Bottom;

    @NonNull
    public final Space space2Start;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvTitle;

    /**
     * The parameters follow field-name order. The subclass's id table uses another order, for
     * example space1Top is slot 4 and space1End is slot 5. Each cast must therefore go to the
     * right position, or two Space fields would silently swap.
     */
    protected ItemVipBannerFemale9Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView image, RImageView ivAvatar, ImageView ivCover, Space space1End,
                                          Space space1Top, Space space2Bottom, Space space2Start, TextView tvIntroduce,
                                          TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivAvatar = ivAvatar;
        this.ivCover = ivCover;
        this.space1End = space1End;
        this.space1Top = space1Top;
        this.space2Bottom = space2Bottom;
        this.space2Start = space2Start;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemVipBannerFemale9Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so the root is left unattached and gets no container
        // layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale9Binding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object _bindingComponent) {
        return ViewDataBinding.<ItemVipBannerFemale9Binding>inflateInternal(inflater, R.layout.item_vip_banner_female9, null, false, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Same as the deprecated four-argument form, with the default component supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object _bindingComponent) {
        // root may be null. When it is given, attachToRoot chooses between adding the view to it
        // and only borrowing its layout params.
        return ViewDataBinding.<ItemVipBannerFemale9Binding>inflateInternal(inflater, R.layout.item_vip_banner_female9, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ItemVipBannerFemale9Binding bind(@NonNull View view) {
        // Binds to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipBannerFemale9Binding bind(@NonNull View view,
                                                   @Nullable Object _bindingComponent) {
        // The layout id selects the concrete binding for the view, and the cast assumes the view
        // is the root of this layout.
        return (ItemVipBannerFemale9Binding)bind(_bindingComponent, view, R.layout.item_vip_banner_female9);
    }
}
