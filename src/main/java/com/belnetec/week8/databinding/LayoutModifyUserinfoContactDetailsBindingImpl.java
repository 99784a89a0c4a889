/*
 * Fills the contact-details binding from an inflated tree and tracks whether a rebind is pending.
 * mapBindings places each view listed in sViewsWithIds into its slot, and the private constructor
 * passes those slots to the parent in field order. The root is then tagged with this binding.
 * Nothing is bound from data, so executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutModifyUserinfoContactDetailsBindingImpl extends LayoutModifyUserinfoContactDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 come from view ids and slot 0 is the root, giving the 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_my_contact_information, 1);
        sViewsWithIds.put(R.id.approval_status, 2);
        sViewsWithIds.put(R.id.rl_my_wechat, 3);
        sViewsWithIds.put(R.id.tv_mine_wechat, 4);
        sViewsWithIds.put(R.id.display_wechat, 5);
        sViewsWithIds.put(R.id.iv_empty_wechat, 6);
    }

    public LayoutModifyUserinfoContactDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutModifyUserinfoContactDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // approvalStatus gets slot 2, which sViewsWithIds assigns to R.id.approval_status;
        // rlMyContactInformation is slot 0, the root.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag and then calling setRootTag leaves this binding on the root for
        // DataBindingUtil.getBinding.
        rlMyContactInformation.setTag(null);
        setRootTag(root);
        // Starts dirty and requests the first rebind.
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
            // Pending while the flag is nonzero, which holds from construction until
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, so setVariable never reports an unknown variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag under the lock; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
