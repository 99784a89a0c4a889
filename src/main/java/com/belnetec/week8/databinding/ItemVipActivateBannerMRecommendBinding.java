/*
 * Declares the typed binding for the item_vip_activate_banner_m_recommend layout, exposing its ten
 * id-tagged views as public final fields that a subclass fills once through the protected
 * constructor. Callers get an instance in one of two ways: inflating the layout with an inflate
 * overload, or attaching to an already inflated view with bind. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. Only those counterparts name the layout resource.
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

public abstract class ItemVipActivateBannerMRecommendBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

    @NonNull
    public final android.widget.Space space1Start;

    @NonNull
    public final android.widget.Space space1Top;

    @NonNull
    public final android.widget.Space space2Start;

    @NonNull
    public final android.widget.Space space4Bottom;

    @NonNull
    public final android.widget.Space space4End;

    @NonNull
    public final android.widget.TextView tvIntroduce;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.ImageView vipPrivilegeBannerImage;

    /**
     * Each view is stored once in a final field, so a binding stays tied to the views it was built
     * from.
     */
    protected ItemVipActivateBannerMRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeBannerTop,
        androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar, android.widget.Space space1Start,
        android.widget.Space space1Top, android.widget.Space space2Start, android.widget.Space space4Bottom,
        android.widget.Space space4End, android.widget.TextView tvIntroduce, android.widget.TextView tvTitle,
        android.widget.ImageView vipPrivilegeBannerImage) {
        // _localFieldCount is how many observable fields the subclass tracks; the shown subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVipPrivilegeBannerTop = clVipPrivilegeBannerTop;
        this.ivAvatar = ivAvatar;
        this.space1Start = space1Start;
        this.space1Top = space1Top;
        this.space2Start = space2Start;
        this.space4Bottom = space4Bottom;
        this.space4End = space4End;
        this.tvIntroduce = tvIntroduce;
        this.tvTitle = tvTitle;
        this.vipPrivilegeBannerImage = vipPrivilegeBannerImage;
    }

    @NonNull
    public static ItemVipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true, the
        // new tree is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerMRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipActivateBannerMRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the returned tree is detached and gets no
        // parent layout parameters.
        return ViewDataBinding.<ItemVipActivateBannerMRecommendBinding>inflateInternal(inflater, R.layout.item_vip_activate_banner_m_recommend, null, false, component);
    }

    public static ItemVipActivateBannerMRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipActivateBannerMRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and this layout resource, then narrows it to this
        // type; the view is expected to be that layout's root.
        return (ItemVipActivateBannerMRecommendBinding)bind(component, view, R.layout.item_vip_activate_banner_m_recommend);
    }
}
