/*
 * Gives typed access to the views of the item_vip_price_svip layout, and creates or looks up the
 * binding that holds them. Each inflate overload builds the view tree through
 * ViewDataBinding.inflateInternal. That call returns the concrete subclass with every field
 * already filled from the tree. bind instead wraps a tree that was inflated elsewhere. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that take it.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemVipPriceSvipBinding extends ViewDataBinding {

    @NonNull
    public final RView borderBg;

    @NonNull
    public final Space goodDescSpace;

    @NonNull
    public final Space goodNameSpace;

    @NonNull
    public final Space goodPriceSpace;

    @NonNull
    public final RConstraintLayout rlVipGoodContent;

    @NonNull
    public final TextView tvVipGoodDescribe;

    @NonNull
    public final RTextView tvVipGoodLabel;

    @NonNull
    public final TextView tvVipGoodName;

    @NonNull
    public final TextView tvVipGoodPrice;

    @NonNull
    public final RView underBg;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The view arguments
     * come in name order, so a subclass must pass each view in the position of its field, not in
     * layout order.
     */
    protected ItemVipPriceSvipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RView borderBg, Space goodDescSpace, Space goodNameSpace, Space goodPriceSpace,
        RConstraintLayout rlVipGoodContent, TextView tvVipGoodDescribe, RTextView tvVipGoodLabel,
        TextView tvVipGoodName, TextView tvVipGoodPrice, RView underBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderBg = borderBg;
        this.goodDescSpace = goodDescSpace;
        this.goodNameSpace = goodNameSpace;
        this.goodPriceSpace = goodPriceSpace;
        this.rlVipGoodContent = rlVipGoodContent;
        this.tvVipGoodDescribe = tvVipGoodDescribe;
        this.tvVipGoodLabel = tvVipGoodLabel;
        this.tvVipGoodName = tvVipGoodName;
        this.tvVipGoodPrice = tvVipGoodPrice;
        this.underBg = underBg;
    }

    @NonNull
    public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. With false, root only
        // supplies layout params, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVipPriceSvipBinding>inflateInternal(inflater, R.layout.item_vip_price_svip, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVipPriceSvipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the new root view gets no layout params until a caller adds it to
        // a container.
        return ViewDataBinding.<ItemVipPriceSvipBinding>inflateInternal(inflater, R.layout.item_vip_price_svip, null, false, component);
    }

    public static ItemVipPriceSvipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipPriceSvipBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind goes through DataBindingUtil with this layout id. The
        // cast matches the type of that call's result.
        return (ItemVipPriceSvipBinding)bind(component, view, R.layout.item_vip_price_svip);
    }
}
