/*
 * Concrete popup binding that locates the layout's views and passes them to the typed fields of
 * its parent. A static table maps each view id to a slot in the bindings array, and mapBindings
 * fills that array from the root view. The constructor then casts each slot to its field type and
 * marks the binding dirty. The layout declares no variables and no observable fields, so a rebind
 * only clears the dirty flag, and setVariable stores nothing.
 */
package com.belnetec.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;

public class AblumUnlockPopupBindingImpl extends AblumUnlockPopupBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view id to array slot, for example R.id.iv_arrow_up to 1 and R.id.group_arr_bottom to
     * 9; slot 0 is reserved for the root view, which is why the array has ten entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_up, 1);
        sViewsWithIds.put(R.id.up_guid, 2);
        sViewsWithIds.put(R.id.iv_arrow_up_width, 3);
        sViewsWithIds.put(R.id.group_arr_top, 4);
        sViewsWithIds.put(R.id.tv_album_unlock_tip, 5);
        sViewsWithIds.put(R.id.iv_arrow_down, 6);
        sViewsWithIds.put(R.id.down_guid, 7);
        sViewsWithIds.put(R.id.arr_down_width, 8);
        sViewsWithIds.put(R.id.group_arr_bottom, 9);
    }

    public AblumUnlockPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size, 10, must be one more than the largest slot in sViewsWithIds (9), or
        // mapBindings would write past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AblumUnlockPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound, and each cast index must match
        // the slot table, e.g. bindings[8] is arr_down_width and bindings[0] is the root
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.Space) bindings[2]
            );
        // Clears the tag on the root view before setRootTag stores this binding on root, so a
        // later lookup of the binding for that view finds this instance.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at creation, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has only one, empty, group of bindings;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending; the flag starts as all ones and is zeroed only by
            // executeBindings.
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
