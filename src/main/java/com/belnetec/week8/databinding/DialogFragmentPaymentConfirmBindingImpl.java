/*
 * Concrete binding for dialog_fragment_payment_confirm. It maps four ids plus the root into a
 * five-slot array and casts the slots into the parent's fields. With no variables or observed
 * fields, the rebind cycle only raises and clears a dirty flag. The constructor ends with
 * invalidateAll, so a fresh binding reports pending work until the first executeBindings runs.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentPaymentConfirmBindingImpl extends DialogFragmentPaymentConfirmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is an RConstraintLayout here, not a plain ConstraintLayout. The cast in the
     * constructor must match the layout's root tag type.
     */
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4. Slot 0 is the root view, which has no id entry.
        sViewsWithIds.put(R.id.tv_payment_tips, 1);
        sViewsWithIds.put(R.id.tv_payment_confirm, 2);
        sViewsWithIds.put(R.id.bt_payment_undone, 3);
        sViewsWithIds.put(R.id.bt_payment_completed, 4);
    }

    public DialogFragmentPaymentConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is reversed relative to the slots: bindings[4] (bt_payment_completed) becomes
        // btPaymentCompleted and bindings[1] (tv_payment_tips) becomes tvPaymentTips.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[4]
            , (com.belnetec.common.widget.SmartButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root so a later bind call on the same view returns it instead of
        // mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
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
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
