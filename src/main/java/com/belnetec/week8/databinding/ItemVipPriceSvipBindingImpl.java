/*
 * Concrete binding for item_vip_price_svip. It walks the inflated tree once, puts each view into
 * the array slot that sViewsWithIds gives its id, and passes the views to the parent's final
 * fields. No variables or observables are bound, so the rebind cycle only moves the dirty flag.
 * invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Those methods read and write the flag only while holding the
 * binding's own lock.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ItemVipPriceSvipBindingImpl extends ItemVipPriceSvipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ten ids fill slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.border_bg, 1);
        sViewsWithIds.put(R.id.under_bg, 2);
        sViewsWithIds.put(R.id.rl_vip_good_content, 3);
        sViewsWithIds.put(R.id.tv_vip_good_label, 4);
        sViewsWithIds.put(R.id.good_name_space, 5);
        sViewsWithIds.put(R.id.good_price_space, 6);
        sViewsWithIds.put(R.id.good_desc_space, 7);
        sViewsWithIds.put(R.id.tv_vip_good_name, 8);
        sViewsWithIds.put(R.id.tv_vip_good_price, 9);
        sViewsWithIds.put(R.id.tv_vip_good_describe, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVipPriceSvipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: the root plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVipPriceSvipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order. For example,
        // goodDescSpace reads slot 7 and goodNameSpace reads slot 5, matching the puts above.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used the root's tag to place it at slot 0, so clearing the tag
        // frees it for other uses.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings for a later frame and does nothing more if a rebind
        // is already queued.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is stored. Any id and any value, null included, gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never marks the binding
        // dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind, and hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
