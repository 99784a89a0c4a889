/*
 * Builds the item_dynamic binding. mapBindings fills a 19-slot array, with the ConstraintLayout
 * root in slot 0 and eighteen id-mapped views in slots 1 to 18. The private constructor casts each
 * slot and passes it in the superclass's alphabetical parameter order. Rebind state is the single
 * mDirtyFlags field: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without changing any view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run in the order listed here, and each number must match its cast in the private
        // constructor; for example, tv_title is slot 6 and is passed as the last argument,
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv_moon, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.group_dynamic_title, 4);
        sViewsWithIds.put(R.id.barrier_dynamic_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.dynamic_view, 7);
        sViewsWithIds.put(R.id.recycle_view, 8);
        sViewsWithIds.put(R.id.tv_published_on, 9);
        sViewsWithIds.put(R.id.tv_dynamic_send_location_city, 10);
        sViewsWithIds.put(R.id.group_city, 11);
        sViewsWithIds.put(R.id.iv_fabulous, 12);
        sViewsWithIds.put(R.id.group_expand, 13);
        sViewsWithIds.put(R.id.expand_bottom, 14);
        sViewsWithIds.put(R.id.mask, 15);
        sViewsWithIds.put(R.id.bt_expand, 16);
        sViewsWithIds.put(R.id.expand, 17);
        sViewsWithIds.put(R.id.tv_expand, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root slot plus the eighteen ids, whose highest slot is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots: slot 5 (the Barrier) comes
        // first, slot 16 second, and slot 6 last; several TextView slots share a type, so a mix-up
        // among them would compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.belnetec.week8.logic.dynamic.widget.DynamicRecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.belnetec.week8.widget.CollapsedTextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared, then setRootTag stores this binding on the root so it
        // can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Because the field initializers have already run, this replaces the all-ones mDirtyFlags
        // with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is used because no variable or field is tracked separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is pending; the read holds the same lock as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id and value is reported as accepted, and nothing is stored or bound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flags, since no view values come from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
