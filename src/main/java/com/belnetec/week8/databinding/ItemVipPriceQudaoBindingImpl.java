/*
 * Concrete binding for item_vip_price_qudao that collects the eleven tagged views once, when it is
 * constructed, and forwards them to the parent's fields. It also keeps one dirty flag, which
 * invalidateAll sets and executeBindings clears. No variables or observed fields exist, so the
 * binding pass updates no view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipPriceQudaoBindingImpl extends ItemVipPriceQudaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array, from 1 to 11; slot 0 is the root,
        // which needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_border, 1);
        sViewsWithIds.put(R.id.rl_top, 2);
        sViewsWithIds.put(R.id.tv_days, 3);
        sViewsWithIds.put(R.id.tv_preferential_price, 4);
        sViewsWithIds.put(R.id.tv_original_price, 5);
        sViewsWithIds.put(R.id.rv_discount, 6);
        sViewsWithIds.put(R.id.rv_give_away, 7);
        sViewsWithIds.put(R.id.select_broder, 8);
        sViewsWithIds.put(R.id.select, 9);
        sViewsWithIds.put(R.id.group_select, 10);
        sViewsWithIds.put(R.id.rv_discount_newcomer, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, all bits set, so the binding reads as pending before anything else runs.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPriceQudaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids; one walk of the view tree by mapBindings fills each
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemVipPriceQudaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from its id's slot: groupSelect comes first, and group_select was
        // given 10, so bindings[10] is passed first, followed by rlBorder from bindings[1].
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
                , (com.ruffian.library.widget.RTextView) bindings[6]
                , (com.ruffian.library.widget.RTextView) bindings[11]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (com.belnetec.common.widget.SmoothCheckBox) bindings[9]
                , (com.ruffian.library.widget.RView) bindings[8]
                , (com.ruffian.library.widget.RTextView) bindings[3]
                , (com.ruffian.library.widget.RTextView) bindings[5]
                , (com.ruffian.library.widget.RTextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the -1 with 1 and schedules the first binding pass.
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
            // A nonzero flag means the rebind is still waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock that invalidateAll also takes, so a concurrent invalidate is
            // not lost between the two writes; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
