/*
 * Declares the typed binding for the item_vip_activate_banner_m_who_see_me layout, holding its
 * five id-tagged views in public final fields that a subclass fills through the protected
 * constructor. Callers either inflate the layout through an inflate overload or wrap an already
 * inflated view with bind. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its deprecated twin, and only the twins use the
 * layout resource id.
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

public abstract class ItemVipActivateBannerMWhoSeeMeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView vipPrivilegeBannerImage;

    /**
     * Views arrive already found by the subclass; each final field is set once here and never
     * reassigned.
     */
    protected ItemVipActivateBannerMWhoSeeMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop,
        androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, android.widget.TextView tvIntroduce,
        android.widget.TextView tvTitle, android.widget.ImageView vipPrivilegeBannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
        this.ivAvatar = ivAvatar;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
    }

    @NonNull
    public static ItemVipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true; otherwise
        // root just provides layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerMWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_who_see_me, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerMWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the result is a detached tree without parent
        // layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerMWhoSeeMeBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_who_see_me, null, false, component);
    }

    public static ItemVipActivateBannerMWhoSeeMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipActivateBannerMWhoSeeMeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for the view and this layout id and casts it to this type; the view is
        // expected to be the layout's root.
        return (ItemVipActivateBannerMWhoSeeMeBinding)bind(component, view, R.layout.item_vip_activate_banner_m_who_see_me);
    }
}
