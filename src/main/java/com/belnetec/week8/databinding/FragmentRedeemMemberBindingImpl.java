/*
 * Concrete binding for the redeem-member layout with no variables, no included layouts and no
 * observed fields, so its rebinding cycle only sets and clears one dirty bit. The public
 * constructor has mapBindings fill a 10-slot array using the id table from the static block, and
 * the private constructor casts the slots into the superclass fields. mDirtyFlags is touched only
 * inside synchronized(this).
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRedeemMemberBindingImpl extends FragmentRedeemMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include table is passed: no slot here is filled by an included binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 9, with slot 0 for the root; for example bt_redeem_now maps to
        // 8, which becomes btRedeemNow.
        sViewsWithIds.put(com.belnetec.week8.R.id.top_space, 1);
        sViewsWithIds.put(com.belnetec.week8.R.id.space, 2);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_convertible_amount, 3);
        sViewsWithIds.put(com.belnetec.week8.R.id.convertible_amount, 4);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_redeem_member, 5);
        sViewsWithIds.put(com.belnetec.week8.R.id.cl_recycler, 6);
        sViewsWithIds.put(com.belnetec.week8.R.id.recycler, 7);
        sViewsWithIds.put(com.belnetec.week8.R.id.bt_redeem_now, 8);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_protocol, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRedeemMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRedeemMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Space) bindings[2]
            , (android.widget.Space) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing them.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases: every call returns false and never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view takes a value here, so a pass only clears the flags; hasPendingBindings
                // then reports false.
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
