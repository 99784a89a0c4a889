/*
 * Concrete binding for dialog_fragment_pop_top_pre_ex, with one included layout. The static tables
 * tell mapBindings to build a nested binding for the include in slot 1 and to find two views by
 * id. The constructor stores them and links the nested binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * infoItem, so the two rebind together. Changes reported by the nested binding set a separate
 * dirty bit.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DialogFragmentPopTopPreExBindingImpl extends DialogFragmentPopTopPreExBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // Sized for 4 slots, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(4);
        // The include sits under slot 0 (the root). The layout named item_home_car_female is built
        // as a nested binding in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"item_home_car_female"}
            , new int[] {1}
            , new int[] {com.belnetec.week8.R.layout.item_home_car_female});
        sViewsWithIds = new SparseIntArray();
        // The two plain views get slots 2 and 3, after the include's slot 1.
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_preview_example, 2);
        sViewsWithIds.put(com.belnetec.week8.R.id.btn_cancel, 3);
    }

    public DialogFragmentPopTopPreExBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, include 1, preview text 2, cancel button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPopTopPreExBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.belnetec.week8.databinding.ItemHomeCarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Marks infoItem as contained by this binding, so its rebinds are driven from this
        // binding's executeBindings.
        setContainedBinding(this.infoItem);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own bit, and 0x1 is kept for changes in the included
                // binding. For example, invalidateAll gives 0x2, and an included change then
                // raises the flags to 0x3.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both have work pending for the next pass.
        infoItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the nested binding has work, even if this binding's flags are
        // already 0.
        if (infoItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and returns true. The nested binding's variables are not
        // forwarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so both observe data against the same
        // lifecycle.
        infoItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoItem((com.belnetec.week8.databinding.ItemHomeCarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoItem(com.belnetec.week8.databinding.ItemHomeCarBinding InfoItem, int fieldId) {
        // 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the included-change bit, leaving 0x2 as it was.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits before running the nested binding, so a change raised during that
            // run stays pending for a later pass.
            mDirtyFlags = 0;
        }
        // Runs infoItem's pending bindings in the same pass.
        executeBindingsOn(infoItem);
    }
}
