/*
 * Concrete binding for item_vip_price_svip_activate that finds its ten tagged views once, during
 * construction, and passes them to the parent's fields. Like the other item bindings, it tracks
 * one dirty flag that invalidateAll raises and executeBindings lowers. The layout has no
 * variables, so the binding pass leaves every view as inflated.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipPriceSvipActivateBindingImpl extends ItemVipPriceSvipActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Pairs each id with a bindings slot from 1 to 10; the root fills slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPriceSvipActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids, filled in one pass over the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemVipPriceSvipActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from its id's slot: borderBg is first and border_bg maps to 1,
        // while the last argument, underBg, comes from under_bg at slot 2.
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
        // Clears the root's tag, then setRootTag puts this binding on the root so it can be
        // retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces -1 with 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind has been requested but has not run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is dropped, and true is returned regardless of the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change notice ever requests a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock that invalidateAll also holds; no view changes, this only marks
            // the pass as done.
            mDirtyFlags = 0;
        }
    }
}
