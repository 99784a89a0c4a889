/*
 * Declares the typed binding for the item_vip_activate_banner_unlock_wx layout, exposing four
 * id-tagged views as public final fields set once by a subclass through the protected constructor.
 * Instances come from an inflate overload, which inflates the layout, or from bind, which wraps a
 * view already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which are the only ones
 * to name the layout resource.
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

public abstract class ItemVipActivateBannerUnlockWxBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView vipPrivilegeBannerImage;

    /**
     * Each view is assigned once; the final fields keep the binding tied to one inflated tree.
     */
    protected ItemVipActivateBannerUnlockWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop,
        android.widget.TextView tvIntroduce, android.widget.TextView tvTitle,
        android.widget.ImageView vipPrivilegeBannerImage) {
        // The count of observable fields to track; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
    }

    @NonNull
    public static ItemVipActivateBannerUnlockWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerUnlockWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root and attaches it only when attachToRoot is true; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerUnlockWxBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_unlock_wx, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipActivateBannerUnlockWxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerUnlockWxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with no attach yields a detached tree without parent layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerUnlockWxBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_unlock_wx, null, false, component);
    }

    public static ItemVipActivateBannerUnlockWxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipActivateBannerUnlockWxBinding bind(@NonNull View view, @Nullable Object component) {
        // Retrieves the binding for this view and layout id and narrows it to this type; the view
        // is expected to be the layout's root.
        return (ItemVipActivateBannerUnlockWxBinding)bind(component, view, R.layout.item_vip_activate_banner_unlock_wx);
    }
}
