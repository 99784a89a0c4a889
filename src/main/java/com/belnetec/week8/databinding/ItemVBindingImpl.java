/*
 * Concrete binding for item_v. mapBindings fills a ten-slot array from one walk of the view tree,
 * and the private constructor casts each slot into the base class's fields. Unlike classes whose
 * root has no id, this one keeps no separate root field, because the root is handed to the base as
 * rlWallet. A single dirty flag ties invalidateAll, hasPendingBindings and executeBindings
 * together; executeBindings only clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVBindingImpl extends ItemVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 since slot 0 holds the root; the constructor reads each id back
        // from its slot, for example cl_wallet from bindings[1].
        sViewsWithIds.put(R.id.cl_wallet, 1);
        sViewsWithIds.put(R.id.tv_my_wallet, 2);
        sViewsWithIds.put(R.id.e_currency, 3);
        sViewsWithIds.put(R.id.ic_wallet, 4);
        sViewsWithIds.put(R.id.wallet_line, 5);
        sViewsWithIds.put(R.id.cl_invite_friends, 6);
        sViewsWithIds.put(R.id.tv_invite_friends, 7);
        sViewsWithIds.put(R.id.tv_share_rebates, 8);
        sViewsWithIds.put(R.id.ic_invite, 9);
    }

    public ItemVBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlWallet takes bindings[0], the root itself, and the rest follow alphabetical field
        // order: clInviteFriends bindings[6], clWallet bindings[1], walletLine bindings[5].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clears the root's layout tag through its typed field, then setRootTag records this
        // binding on the root view.
        rlWallet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a pending rebind; requestRebind then schedules it.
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to data, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
