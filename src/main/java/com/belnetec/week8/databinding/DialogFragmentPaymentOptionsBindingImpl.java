/*
 * Concrete binding for dialog_fragment_payment_options. A two-entry id table plus the root gives a
 * three-slot array, which mapBindings fills from the inflated tree. The private constructor casts
 * the slots into the title and list fields. There are no variables or observed fields, so
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentPaymentOptionsBindingImpl extends DialogFragmentPaymentOptionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root slot 0, cast to RConstraintLayout. The cast fails if the layout's root is another type.
     */
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * All bits set at creation, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title gets slot 1 and the list gets slot 2.
        sViewsWithIds.put(R.id.tv_payment_options_title, 1);
        sViewsWithIds.put(R.id.payment_recycler, 2);
    }

    public DialogFragmentPaymentOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPaymentOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the list and bindings[1] the title, matching the parent's argument order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on the same view can reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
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
        // No variables exist, so every id is reported as set and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag. No view is updated because the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
