/*
 * Finds the card layout's views once, hands them to the abstract base, and tracks pending work in
 * one dirty-flag word. sViewsWithIds maps each child's resource id to a slot in the array that
 * mapBindings fills, with slot 0 reserved for the root. The private constructor reads those slots
 * and passes them in the base constructor's parameter order. With no variables or observed fields,
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears that flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public class MemberCentreVipCardBindingImpl extends MemberCentreVipCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot numbers must match the indices the private constructor reads; for example
        // R.id.tv_vip_state goes to slot 4 and ends up as tvVipState.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip, 1);
        sViewsWithIds.put(R.id.tv_vip_privilege_num, 2);
        sViewsWithIds.put(R.id.iv_vip_card_avatar, 3);
        sViewsWithIds.put(R.id.tv_vip_state, 4);
    }

    public MemberCentreVipCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root at 0 plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberCentreVipCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects ivVip, ivVipCardAvatar, tvVipPrivilegeNum, tvVipState, vipExpired, so
        // the slots are read in the order 1, 3, 2, 4, 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageFilterView) bindings[3]
            , (RTextView) bindings[2]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so it can later
        // be found from the view.
        this.vipExpired.setTag(null);
        setRootTag(root);
        // The field starts with all bits set; this resets it to bit 0 and schedules the first
        // executeBindings pass.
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
            // Any set bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a binding pass only clears the flags under the same
            // lock the setters use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
