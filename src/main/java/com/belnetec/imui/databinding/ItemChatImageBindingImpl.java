/*
 * Fills in the item_chat_image binding. A static table maps each view id to a slot in a 16-element
 * array, mapBindings fills that array from the inflated tree, and the private constructor hands
 * each slot to the matching parent field. The layout declares no variables, so the only observed
 * state is the included view_send_loading binding. A long of dirty flags, guarded by
 * synchronized(this), records whether that child changed or a full rebind was asked for.
 * executeBindings clears the flags and runs the child's pending work.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatImageBindingImpl extends ItemChatImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count: slot 0 is the root, 1 is the view holding the include, 2 is
        // the included binding, and 3 to 15 are the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view at slot 1 (clRight, which has no id entry in the table
        // below), and its binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_send_loading"},
            new int[] {2},
            new int[] {R.layout.view_send_loading});
        // Keys are resource ids and values are slot indexes; each slot from 3 to 15 appears
        // exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 3);
        sViewsWithIds.put(R.id.cl_left, 4);
        sViewsWithIds.put(R.id.left_avatar, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content, 7);
        sViewsWithIds.put(R.id.left_image, 8);
        sViewsWithIds.put(R.id.tv_left_forward, 9);
        sViewsWithIds.put(R.id.right_avatar, 10);
        sViewsWithIds.put(R.id.right_content, 11);
        sViewsWithIds.put(R.id.right_image, 12);
        sViewsWithIds.put(R.id.read_status, 13);
        sViewsWithIds.put(R.id.message_reject, 14);
        sViewsWithIds.put(R.id.tv_right_forward, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatImageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 16 objects ordered by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChatImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count, matching localFieldId 0 in onFieldChange; each cast
        // follows the slot table, for example slot 4 becomes clLeft and slot 1 becomes clRight.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            );
        // clRight and the root have no id entry, so mapBindings found them by tag; the tags are
        // cleared once the views are held.
        this.clRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.sendingContent);
        // Stores this binding in root's tag, where DataBindingUtil.getBinding looks it up.
        setRootTag(root);
        // Marks everything dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full rebind; plain assignment drops flag 0 because the
                // child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here, or if the included binding has pending work of its
            // own.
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
        // No variable ids exist for this layout; every call returns true and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that the included binding observes with the same lifecycle.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change marks the child dirty; for example, fieldId BR._all with
        // flags at 0 sets them to 0x1 and returns true, while any other fieldId returns false and
        // leaves the flags unchanged.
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
            // Flags are cleared under the lock before any work is done; with no expressions of its
            // own, the only work is the child's.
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
