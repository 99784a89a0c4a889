/*
 * Collects the eight id-bearing views of the remain_unlock2 layout into a nine-slot array, casts
 * each to its field type and passes them to the parent constructor. A ShapeConstraintLayout is
 * kept as the root view. invalidateAll, called at the end of construction, sets one dirty bit and
 * requests a rebind. executeBindings clears that bit without touching any view, and
 * hasPendingBindings reports whether the bit is still set. All accesses to the flag are
 * synchronized on the instance.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class DialogFragmentRemainUnlock2BindingImpl extends DialogFragmentRemainUnlock2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are given to the ids in this order, and slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_unlock_times, 1);
        sViewsWithIds.put(R.id.bt_close, 2);
        sViewsWithIds.put(R.id.tv_unlock_tips, 3);
        sViewsWithIds.put(R.id.sl_remain_times, 4);
        sViewsWithIds.put(R.id.iv_unlock, 5);
        sViewsWithIds.put(R.id.tv_remain_unlock_times, 6);
        sViewsWithIds.put(R.id.display_remaining_times, 7);
        sViewsWithIds.put(R.id.bt_unlock_state, 8);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public DialogFragmentRemainUnlock2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is eight mapped ids plus the root. For example, the view with id
        // display_remaining_times is stored in bindings[7].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogFragmentRemainUnlock2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is then cast to ShapeTextView and becomes displayRemainingTimes, and
        // bindings[8] becomes btUnlockState. A wrong widget type in the layout causes a
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationView) bindings[2]
            , (com.belnetec.common.widget.SmartButton) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root tag before this binding is recorded on root by the next call.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag used; setting it here overwrites the initial
                // all-ones value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, and false
            // otherwise.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
                // Every variable id is accepted without being stored, because no variables exist
                // to bind.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners exist, since the local field count passed to super is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the pending state and does nothing else, because no view depends on any
            // binding data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
