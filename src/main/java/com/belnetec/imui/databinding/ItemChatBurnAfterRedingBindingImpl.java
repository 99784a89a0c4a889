/*
 * Binds one burn-after-reading chat row. When the row is created, mapBindings walks the inflated
 * tree and fills a 22-slot array: sViewsWithIds places each view that has an id, and sIncludes
 * places the nested send-loading binding. The private constructor then casts each slot into the
 * parent's fields. The nested binding is the only observed field (local id 0), so its changes
 * arrive through onFieldChange and set bit 0 of mDirtyFlags. The row has no variables or
 * expressions of its own, so a rebind only clears mDirtyFlags and runs the nested binding's
 * pending work; invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the nested
 * binding.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatBurnAfterRedingBindingImpl extends ItemChatBurnAfterRedingBinding  {

    /**
     * Lists the layouts pulled in with include: the view in slot 0 holds one include tagged
     * view_send_loading, and that include's binding goes to slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 is one more than the highest slot used below (21) and must match the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_send_loading"},
            new int[] {1},
            new int[] {R.layout.view_send_loading});
        // Maps each view id to its slot; for example R.id.left_burn goes to slot 8, which the
        // constructor casts to RConstraintLayout. Slots 0 and 1 are absent because the root and
        // the include are placed by other means.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 2);
        sViewsWithIds.put(R.id.below_time_space, 3);
        sViewsWithIds.put(R.id.left_avatar, 4);
        sViewsWithIds.put(R.id.left_nickname, 5);
        sViewsWithIds.put(R.id.left_content_container, 6);
        sViewsWithIds.put(R.id.left_image, 7);
        sViewsWithIds.put(R.id.left_burn, 8);
        sViewsWithIds.put(R.id.iv_left_burn_after_reading, 9);
        sViewsWithIds.put(R.id.tv_left_burn_after_reading, 10);
        sViewsWithIds.put(R.id.tv_left_forward, 11);
        sViewsWithIds.put(R.id.left_layout_barrier, 12);
        sViewsWithIds.put(R.id.right_avatar, 13);
        sViewsWithIds.put(R.id.right_content_container, 14);
        sViewsWithIds.put(R.id.right_image, 15);
        sViewsWithIds.put(R.id.right_burn, 16);
        sViewsWithIds.put(R.id.iv_right_burn_after_reading, 17);
        sViewsWithIds.put(R.id.tv_right_burn_after_reading, 18);
        sViewsWithIds.put(R.id.read_status, 19);
        sViewsWithIds.put(R.id.message_reject, 20);
        sViewsWithIds.put(R.id.tv_right_forward, 21);
    }
    /**
     * Root view taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatBurnAfterRedingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because every view handed to the
        // parent comes out of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemChatBurnAfterRedingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the nested send-loading
        // binding. Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        // Makes the nested binding a child of this one, so its rebinds are driven through this
        // row.
        setContainedBinding(this.sendingContent);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        // Marks everything dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag not tied to the nested binding. Assigning it also
                // clears bit 0, which does no harm because the next line invalidates the nested
                // binding directly.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending when either this row's flags or the nested binding still has
            // work; with flags at 0 but the nested binding dirty, the result is still true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and every
        // call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that observers inside the included layout use the same owner as this row.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested send-loading binding, matching the field count of 1 given to
        // the parent; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change (BR._all) marks this row dirty; a change to a single field of
        // the nested binding returns false and leaves mDirtyFlags as it was.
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
            // Flags are cleared before the nested binding runs, so a change that arrives during
            // the run sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
        flag 1 (0x2L): null
    flag mapping end*/
}
