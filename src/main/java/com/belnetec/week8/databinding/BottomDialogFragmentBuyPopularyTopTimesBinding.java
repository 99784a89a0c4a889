/*
 * Holds typed, final references to the eight identified views of the
 * bottom_dialog_fragment_buy_populary_top_times layout, and the static ways to obtain an instance.
 * The inflate methods build a new view tree from that layout, while the bind methods wrap a tree
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to its deprecated counterpart, which does the work. A subclass finds the views and
 * calls the protected constructor, so each field is set once and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class BottomDialogFragmentBuyPopularyTopTimesBinding extends ViewDataBinding {
    @NonNull
    public final SmartButton btBuy;
    @NonNull
    public final CombinationView btClose;
    @NonNull
    public final ImageView ivArr;
    @NonNull
    public final ImageView ivDiamonds;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ShapeConstraintLayout slDiamond;
    @NonNull
    public final TextView tvDiamondBalance;
    @NonNull
    public final TextView tvTitle;
    /**
     * Receives views already cast to their types. _localFieldCount, the number of observable
     * fields the binding watches, goes straight to ViewDataBinding, and the subclass shown passes
     * 0.
     */
    protected BottomDialogFragmentBuyPopularyTopTimesBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SmartButton btBuy, CombinationView btClose, ImageView ivArr,
        ImageView ivDiamonds, RecyclerView recycler, ShapeConstraintLayout slDiamond,
        TextView tvDiamondBalance, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuy = btBuy;
        this.btClose = btClose;
        this.ivArr = ivArr;
        this.ivDiamonds = ivDiamonds;
        this.recycler = recycler;
        this.slDiamond = slDiamond;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static BottomDialogFragmentBuyPopularyTopTimesBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the new tree is not added to root; root then only supplies
        // layout parameters, which is standard LayoutInflater behaviour.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentBuyPopularyTopTimesBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for that layout
        // id, typed as this class.
        return ViewDataBinding.<BottomDialogFragmentBuyPopularyTopTimesBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_buy_populary_top_times, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogFragmentBuyPopularyTopTimesBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentBuyPopularyTopTimesBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // The null parent and false attachToRoot leave the returned root detached; the caller must
        // add it to a window or container itself.
        return ViewDataBinding.<BottomDialogFragmentBuyPopularyTopTimesBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_buy_populary_top_times, null, false, component);
    }
    @NonNull
    public static BottomDialogFragmentBuyPopularyTopTimesBinding bind(@NonNull View view) {
        // The view is expected to be the root of this same layout, since the lookup below is keyed
        // on its layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentBuyPopularyTopTimesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only when the binding created for this layout id is of this type.
        return (BottomDialogFragmentBuyPopularyTopTimesBinding)bind(component, view, R.layout.bottom_dialog_fragment_buy_populary_top_times);
    }
}
