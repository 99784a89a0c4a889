/*
 * Concrete binding for the unlock dialog layout. The constructor walks the tree once with
 * mapBindings into a 12-entry array, casts entries 1 to 11 for the parent constructor and keeps
 * entry 0 as the root. No variables or expressions exist, so a single dirty bit is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class DialogFragmentUnlockPrivateChatAndWechatBindingImpl extends DialogFragmentUnlockPrivateChatAndWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Assigns slots 1 to 11 in the same order as the parent constructor's parameters:
        // bt_unlock_by_eb is 1 and so on, up to tv_unlock_private_chat at 11.
        sViewsWithIds.put(R.id.bt_unlock_by_eb, 1);
        sViewsWithIds.put(R.id.bt_unlock_by_vip, 2);
        sViewsWithIds.put(R.id.e_balance, 3);
        sViewsWithIds.put(R.id.group_eCurr, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_unlock_private_chat, 6);
        sViewsWithIds.put(R.id.recharge, 7);
        sViewsWithIds.put(R.id.tv_privileges_use_up, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_unlock_directly, 10);
        sViewsWithIds.put(R.id.tv_unlock_private_chat, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentUnlockPrivateChatAndWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: eleven ids plus the root at 0. If an id is added without raising this count,
        // the array has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFragmentUnlockPrivateChatAndWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is cast to Group for groupECurr and bindings[7] to TextView for
        // recharge. Each index must match the table above.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding and invalidateAll
        // schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit in use and requests a rebind.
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
        // No variable is kept for any id; the method always returns true.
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
            // Resets the flag only. After a pass with no other changes, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
