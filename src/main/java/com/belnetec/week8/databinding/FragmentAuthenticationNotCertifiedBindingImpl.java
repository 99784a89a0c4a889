/*
 * Binds the fragment_authentication_not_certified layout, which has no variables or expressions,
 * so only view lookup and the rebinding bookkeeping remain. A static table gives each identified
 * view a slot, mapBindings fills those slots from the inflated tree, and the array is passed to
 * the parent's constructor. One dirty-flag word, guarded by the instance lock, is set by
 * invalidateAll, cleared by executeBindings and checked by hasPendingBindings.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class FragmentAuthenticationNotCertifiedBindingImpl extends FragmentAuthenticationNotCertifiedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 15 go to the fifteen identified views, and slot 0 is kept for the root, which
        // is why the array size passed below is 16.
        sViewsWithIds.put(R.id.rl_real_person_authentication, 1);
        sViewsWithIds.put(R.id.iv_real_person, 2);
        sViewsWithIds.put(R.id.tv_real_person_authentication, 3);
        sViewsWithIds.put(R.id.tv_authentication_tip, 4);
        sViewsWithIds.put(R.id.pt_exclusive_certification_mark, 5);
        sViewsWithIds.put(R.id.tv_exclusive_certification_mark, 6);
        sViewsWithIds.put(R.id.pt_authentication_tips, 7);
        sViewsWithIds.put(R.id.tv_authentication_tips, 8);
        sViewsWithIds.put(R.id.sl_user_info, 9);
        sViewsWithIds.put(R.id.iv_real_person_authentication, 10);
        sViewsWithIds.put(R.id.avatar_start_top_guideline, 11);
        sViewsWithIds.put(R.id.iv_real_person_tag, 12);
        sViewsWithIds.put(R.id.tv_real_person_authentication_nickname, 13);
        sViewsWithIds.put(R.id.tv_audit_result, 14);
        sViewsWithIds.put(R.id.bt_real_person_certification, 15);
    }

    public FragmentAuthenticationNotCertifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root once; each slot holds the view registered with that index, or null if the id
        // is not in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationNotCertifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[11]
            , (com.belnetec.common.widget.SmartButton) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // The root is already stored as refreshLayout, so its marker tag is cleared through that
        // field; setRootTag then attaches this binding to the root view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only bit 0x1L; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check in step with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted and reported as set without any effect.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
