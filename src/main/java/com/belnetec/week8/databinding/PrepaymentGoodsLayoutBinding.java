/*
 * Declares eleven typed view fields for the prepayment_goods_layout layout and the static
 * factories that return a binding for it. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. The inflate
 * paths end in inflateInternal with R.layout.prepayment_goods_layout, while bind passes an
 * existing view and that id to the base bind. The concrete views arrive through the protected
 * constructor, which a subclass calls after locating them.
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

public abstract class PrepaymentGoodsLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All fields are public final and assigned once, so callers can read them any time after
     * construction and the references stay fixed.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPrepaymentGoods;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSvipPrivilegeTab;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeTab;
    @NonNull
    public final android.widget.ImageView ivPromptActiviateSvip;
    @NonNull
    public final android.widget.ImageView ivPromptActiviateVip;
    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View prepaymentGoodsBg;
    /**
     * Only the reference is stored. ViewPager2 needs an adapter set on it before it shows any
     * pages.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 prepaymentGoodsViewPager;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvSvipAllPrivilege;
    @NonNull
    public final com.ruffian.library.widget.RTextView tvVipAllPrivilege;
    /**
     * Space is a View subclass that draws nothing, so only its size and position affect the
     * layout.
     */
    @NonNull
    public final android.widget.Space viewPagerSpace;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout vipTitle;
    /**
     * Parameters follow alphabetical field order, from clPrepaymentGoods through vipTitle. The
     * Svip and Vip pairs share types, so swapping them compiles but fills the wrong fields.
     */
    protected PrepaymentGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clPrepaymentGoods
        , androidx.constraintlayout.widget.ConstraintLayout clSvipPrivilegeTab
        , androidx.constraintlayout.widget.ConstraintLayout clVipPrivilegeTab
        , android.widget.ImageView ivPromptActiviateSvip
        , android.widget.ImageView ivPromptActiviateVip
        , android.view.View prepaymentGoodsBg
        , androidx.viewpager2.widget.ViewPager2 prepaymentGoodsViewPager
        , com.ruffian.library.widget.RTextView tvSvipAllPrivilege
        , com.ruffian.library.widget.RTextView tvVipAllPrivilege
        , android.widget.Space viewPagerSpace
        , androidx.constraintlayout.widget.ConstraintLayout vipTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clPrepaymentGoods = clPrepaymentGoods;
        this.clSvipPrivilegeTab = clSvipPrivilegeTab;
        this.clVipPrivilegeTab = clVipPrivilegeTab;
        this.ivPromptActiviateSvip = ivPromptActiviateSvip;
        this.ivPromptActiviateVip = ivPromptActiviateVip;
        this.prepaymentGoodsBg = prepaymentGoodsBg;
        this.prepaymentGoodsViewPager = prepaymentGoodsViewPager;
        this.tvSvipAllPrivilege = tvSvipAllPrivilege;
        this.tvVipAllPrivilege = tvVipAllPrivilege;
        this.viewPagerSpace = viewPagerSpace;
        this.vipTitle = vipTitle;
    }

    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root, the inflated view takes root's layout params, and it is added to
        // root only when attachToRoot is true. A null root returns it unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrepaymentGoodsLayoutBinding>inflateInternal(inflater, R.layout.prepayment_goods_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself, for
        // example when returning it as a fragment's view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PrepaymentGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrepaymentGoodsLayoutBinding>inflateInternal(inflater, R.layout.prepayment_goods_layout, null, false, component);
    }

    public static PrepaymentGoodsLayoutBinding bind(@NonNull View view) {
        // For a tree that already exists. The layout id tells the base bind which binding class to
        // build, and the cast assumes it is a PrepaymentGoodsLayoutBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    public static PrepaymentGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so a view passed here must come from
        // prepayment_goods_layout for the cast to hold.
        return (PrepaymentGoodsLayoutBinding)bind(component, view, R.layout.prepayment_goods_layout);
    }
}
