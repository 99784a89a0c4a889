/*
 * Wires the wallet binding. The static table maps view ids to array slots, mapBindings fills that
 * array in one walk of the view tree, and the private constructor hands the cast slots to the
 * parent. executeBindings has nothing to evaluate and only clears mDirtyFlags, which invalidateAll
 * sets.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutMineWalletBindingImpl extends LayoutMineWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nine ids take slots 1 to 9 and slot 0 is the root, hence a 10-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_diamonds, 1);
        sViewsWithIds.put(R.id.tv_diamonds, 2);
        sViewsWithIds.put(R.id.tv_diamonds_num, 3);
        sViewsWithIds.put(R.id.bt_diamonds, 4);
        sViewsWithIds.put(R.id.mine_wallet_line, 5);
        sViewsWithIds.put(R.id.iv_free_unlock, 6);
        sViewsWithIds.put(R.id.tv_free_unlock_remaining, 7);
        sViewsWithIds.put(R.id.tv_free_unlock_remaining_num, 8);
        sViewsWithIds.put(R.id.bt_unlock, 9);
    }

    public LayoutMineWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMineWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's alphabetical parameters: btDiamonds takes bindings[4] and
        // btUnlock takes bindings[9] because their ids map there, and rlMyDiamonds, the root,
        // takes bindings[0].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rlMyDiamonds.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs once super() returns;
        // this call sets it to 1 and requests the first rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered (the local field count is 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
