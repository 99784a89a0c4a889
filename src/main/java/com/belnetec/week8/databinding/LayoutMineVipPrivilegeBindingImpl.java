/*
 * Concrete binding for the privilege layout. mapBindings walks the view tree once, the private
 * constructor casts each slot to the parent's field type, and the root is then tagged with this
 * binding. There are no data expressions, so the only runtime state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutMineVipPrivilegeBindingImpl extends LayoutMineVipPrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve ids take slots 1 to 12 and slot 0 holds the root, so mapBindings is asked for 13
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_vip_privilege_card, 1);
        sViewsWithIds.put(R.id.iv_mine_vip, 2);
        sViewsWithIds.put(R.id.tv_mine_my_vip_privilege, 3);
        sViewsWithIds.put(R.id.tv_vip_expire_date, 4);
        sViewsWithIds.put(R.id.vip_state_bt, 5);
        sViewsWithIds.put(R.id.rl_svip_privilege_card, 6);
        sViewsWithIds.put(R.id.iv_mine_svip, 7);
        sViewsWithIds.put(R.id.tv_mine_my_svip_privilege, 8);
        sViewsWithIds.put(R.id.tv_svip_expire_date, 9);
        sViewsWithIds.put(R.id.svip_state_bt, 10);
        sViewsWithIds.put(R.id.iv_privalige_unlock, 11);
        sViewsWithIds.put(R.id.tv_privilege_unlock, 12);
    }

    public LayoutMineVipPrivilegeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutMineVipPrivilegeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, ivMineSvip is
        // first and takes bindings[7], and rlVipCard, the root, takes bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.belnetec.common.widget.CombinationButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.belnetec.week8.widget.MarqueeTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.belnetec.common.widget.CombinationButton) bindings[5]
            );
        this.rlVipCard.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call narrows it to 1
        // and marks the binding for its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than calling it, so hasPendingBindings
        // stays true until that pass runs or executePendingBindings is called.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no observable change is ever reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound. The reset happens under the same lock as invalidateAll and
            // hasPendingBindings, so the three agree across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
