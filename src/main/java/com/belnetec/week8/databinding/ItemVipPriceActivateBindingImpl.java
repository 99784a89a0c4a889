/*
 * Concrete binding for item_vip_price_activate that finds its tagged views once, when it is built,
 * and passes them up to the parent's fields. It also keeps a dirty flag for the library's rebind
 * cycle. The layout declares no variables and no observed fields, so a rebind only clears the flag
 * and never touches a view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipPriceActivateBindingImpl extends ItemVipPriceActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which has no entry here, so the ids fill slots 1 to 8.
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
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemVipPriceActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the root plus the eight mapped ids; mapBindings walks the view tree once
        // and puts each view with one of those ids into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemVipPriceActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by id, not by argument position: goodDescSpace is the first argument,
        // but its id maps to 5, so bindings[5] goes first.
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
        // The root's tag is cleared first; setRootTag then stores this binding on the root so the
        // library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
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
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored, and true comes back for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a field change never triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent across threads; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
