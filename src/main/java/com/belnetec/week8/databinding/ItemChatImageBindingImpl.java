/*
 * Creates the concrete binding for item_chat_image by mapping each view id to a slot, filling the
 * slots with one pass of mapBindings over the inflated tree, and casting each slot into its
 * base-class field. The layout has no variables or expressions. invalidateAll, requestRebind and
 * executeBindings therefore only set and clear mDirtyFlags, which hasPendingBindings reports. Each
 * access to mDirtyFlags is guarded by synchronized(this).
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ItemChatImageBindingImpl extends ItemChatImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no child bindings are built.
        sIncludes = null;
        // Slot 0 holds the root, so ids start at 1; 14 ids plus the root make the 15 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.cl_left, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_nickname, 4);
        sViewsWithIds.put(R.id.left_content, 5);
        sViewsWithIds.put(R.id.tv_left_forward, 6);
        sViewsWithIds.put(R.id.cl_right, 7);
        sViewsWithIds.put(R.id.right_avatar, 8);
        sViewsWithIds.put(R.id.right_content, 9);
        sViewsWithIds.put(R.id.read_status, 10);
        sViewsWithIds.put(R.id.message_reject, 11);
        sViewsWithIds.put(R.id.tv_right_forward, 12);
        sViewsWithIds.put(R.id.sending_content, 13);
        sViewsWithIds.put(R.id.sending_av, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to be built before the base constructor runs, which is why
        // mapBindings is called inside the this(...) arguments; a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in base-constructor order: leftContent gets bindings[5] because
        // left_content is mapped to 5, and tvMessageTime gets bindings[1]. A cast fails with
        // ClassCastException if the layout holds another view type there.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (com.ruffian.library.widget.RImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RImageView) bindings[8]
            , (com.ruffian.library.widget.RImageView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker tag from the root; setRootTag then attaches this binding to
        // the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs after the most recent invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
