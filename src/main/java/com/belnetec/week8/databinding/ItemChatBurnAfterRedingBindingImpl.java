/*
 * Builds the concrete binding for item_chat_burn_after_reding. A static table gives each view id a
 * slot. mapBindings walks the inflated tree once to fill a slot array, and the private constructor
 * casts each slot into the matching base-class field. The layout binds no variables or
 * expressions, so the dirty-flag cycle only keeps hasPendingBindings accurate and updates no view:
 * invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings clears
 * the bit. mDirtyFlags is the only mutable state, and every read or write of it happens under
 * synchronized(this).
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ItemChatBurnAfterRedingBindingImpl extends ItemChatBurnAfterRedingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so there are no nested bindings to create.
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids are numbered from 1; these 22 ids plus the root
        // give the 23 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.cl_left, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_nickname, 4);
        sViewsWithIds.put(R.id.left_content, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.left_burn, 7);
        sViewsWithIds.put(R.id.iv_left_burn_after_reading, 8);
        sViewsWithIds.put(R.id.tv_left_burn_after_reading, 9);
        sViewsWithIds.put(R.id.tv_left_forward, 10);
        sViewsWithIds.put(R.id.cl_right, 11);
        sViewsWithIds.put(R.id.right_avatar, 12);
        sViewsWithIds.put(R.id.right_content, 13);
        sViewsWithIds.put(R.id.right_image, 14);
        sViewsWithIds.put(R.id.right_burn, 15);
        sViewsWithIds.put(R.id.iv_right_burn_after_reading, 16);
        sViewsWithIds.put(R.id.tv_right_burn_after_reading, 17);
        sViewsWithIds.put(R.id.read_status, 18);
        sViewsWithIds.put(R.id.message_reject, 19);
        sViewsWithIds.put(R.id.tv_right_forward, 20);
        sViewsWithIds.put(R.id.sending_content, 21);
        sViewsWithIds.put(R.id.sending_av, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatBurnAfterRedingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated as an argument to this(...) because the views must exist before
        // the base constructor receives them; an id not found in the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemChatBurnAfterRedingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the slot table while argument order follows the base constructor: clLeft
        // receives bindings[2] because cl_left is mapped to 2. A cast throws ClassCastException if
        // the layout declares a different view type. Passing 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.ruffian.library.widget.RImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RImageView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RImageView) bindings[14]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[22]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker that mapBindings read; setRootTag then
        // stores this binding on the root so later lookups on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, leaving only bit
                // 0 pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: true from construction until executeBindings runs
            // after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view property is written because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
