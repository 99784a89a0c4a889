/*
 * Fills in the item_text_msg binding in the same way as the image item, but with 14 slots. A
 * static table maps view ids to slots, mapBindings fills the array from the inflated tree, and the
 * private constructor casts each slot into a parent field. With no layout variables, the only
 * tracked state is the included loading binding and a full-rebind request, both kept in a
 * lock-guarded dirty-flag long that executeBindings clears before running the child.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemTextMsgBindingImpl extends ItemTextMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1 is the view holding the include, 2 is the included binding,
        // and 3 to 13 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include lives inside slot 1 (clRight), and its binding object is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // Each slot from 3 to 13 appears once; there are two fewer than in the image item because
        // that layout has two image views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.tv_left_forward, 8);
        sViewsWithIds.put(R.id.right_avatar, 9);
        sViewsWithIds.put(R.id.right_content, 10);
        sViewsWithIds.put(R.id.read_status, 11);
        sViewsWithIds.put(R.id.message_reject, 12);
        sViewsWithIds.put(R.id.tv_right_forward, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTextMsgBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Returns 14 objects indexed by the slot numbers in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemTextMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, for example slot 7 becomes leftContent and slot 10
        // becomes rightContent; the 1 matches the single observed field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.belnetec.common.widget.CopyTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (com.belnetec.common.widget.CopyTextView) bindings[10]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            );
        // Clears the tags by which mapBindings found these two views, which have no id entry.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so the child's rebind requests go
        // through here.
        setContainedBinding(this.sendingContent);
        // Records this binding in root's tag for later lookup by DataBindingUtil.getBinding.
        setRootTag(root);
        // Ensures that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x2; the child bit is not needed because the
                // child is invalidated just below.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        // Defers executeBindings to a scheduled pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True when this binding has a dirty bit or the child has pending work; false only
            // when both are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set; every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, sendingContent, is observed here.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(ViewSendLoadingBinding SendingContent, int fieldId) {
        // BR._all sets bit 0x1 and returns true so that a rebind follows; any other property id
        // returns false without changing the flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 first means a change that arrives during the child's pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
