/*
 * Concrete binding for the bottom menu: it looks up the four buttons by id in one pass, passes
 * them to the parent's final fields in its order, and keeps one dirty flag. invalidateAll sets the
 * flag and requests a rebind; executeBindings clears it and leaves every view as it was.
 * setVariable and onFieldChange change no state, so any button behaviour comes from code that uses
 * the fields.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutMaterialBottomMenuBindingImpl extends LayoutMaterialBottomMenuBinding {

    /**
     * Null as this layout includes no other layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each button id to a slot from 1 to 4 in the mapBindings array, with slot 0 for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bt_view_weChat takes slot 1, ahead of bt_private_chat in slot 2, the reverse of the
        // parent's parameter order.
        sViewsWithIds.put(R.id.bt_view_weChat, 1);
        sViewsWithIds.put(R.id.bt_private_chat, 2);
        sViewsWithIds.put(R.id.ibt_follow, 3);
        sViewsWithIds.put(R.id.ibt_close_material, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 5 slots: the root and four buttons.
     */
    public LayoutMaterialBottomMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Remaps slots to the parent's order: btPrivateChat is bindings[2], btViewWeChat bindings[1],
     * ibtCloseMaterial bindings[4] and ibtFollow bindings[3].
     */
    private LayoutMaterialBottomMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view so it can
        // later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All access to mDirtyFlags happens under this object's lock.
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
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
