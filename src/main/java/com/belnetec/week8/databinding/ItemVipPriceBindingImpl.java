/*
 * Concrete binding for item_vip_price: it looks up the tagged views once during construction,
 * hands them to the parent, and tracks a single dirty flag for the library's rebind scheduling.
 * With no variables or observed fields in the layout, a rebind just clears that flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipPriceBindingImpl extends ItemVipPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is paired with an index into the bindings array; index 0 belongs to the root, so
        // these eight take indices 1 through 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip_good_content, 1);
        sViewsWithIds.put(R.id.tv_vip_good_label, 2);
        sViewsWithIds.put(R.id.good_name_space, 3);
        sViewsWithIds.put(R.id.good_price_space, 4);
        sViewsWithIds.put(R.id.good_desc_space, 5);
        sViewsWithIds.put(R.id.tv_vip_good_name, 6);
        sViewsWithIds.put(R.id.tv_vip_good_price, 7);
        sViewsWithIds.put(R.id.tv_vip_good_describe, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits set at first, so the binding reports pending work until its first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root and the eight ids; mapBindings scans the tree once and fills each
        // slot from the matching view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemVipPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id received, not by its own position: the first
        // argument, goodDescSpace, is taken from bindings[5].
        super(bindingComponent, root, 0
                , (android.widget.Space) bindings[5]
                , (android.widget.Space) bindings[3]
                , (android.widget.Space) bindings[4]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (com.ruffian.library.widget.RTextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding there so it can be
        // looked up from the root later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 in place of -1 and asks for the first rebind.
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
            // A nonzero flag means the scheduled rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept; true is returned whatever variable id is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change notification leads to a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reset under the lock shared with invalidateAll; the pass changes no view, it only marks
        // the work done.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
