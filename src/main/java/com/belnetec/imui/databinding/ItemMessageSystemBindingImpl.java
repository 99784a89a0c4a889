/*
 * Fills the message row's view handles from a 14-slot array built by mapBindings, and wires in the
 * included send-loading binding found at slot 1. mDirtyFlags holds two bits: 0x1 for a
 * whole-binding change reported by the include, and 0x2 for a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the included binding,
 * so the row and its include are invalidated, checked, owned and bound together.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 is the slot count. Entry 0 places one include, view_send_loading, under the root,
        // with its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_send_loading"},
            new int[] {1},
            new int[] {com.belnetec.imui.R.layout.view_send_loading});
        // Ids map to slots 2 to 13. For example, R.id.left_content goes to slot 6, which the
        // constructor casts to HtmlTextView as leftContent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 2);
        sViewsWithIds.put(R.id.below_time_space, 3);
        sViewsWithIds.put(R.id.left_avatar, 4);
        sViewsWithIds.put(R.id.left_nickname, 5);
        sViewsWithIds.put(R.id.left_content, 6);
        sViewsWithIds.put(R.id.tv_left_forward, 7);
        sViewsWithIds.put(R.id.left_layout_barrier, 8);
        sViewsWithIds.put(R.id.right_avatar, 9);
        sViewsWithIds.put(R.id.right_content, 10);
        sViewsWithIds.put(R.id.read_status, 11);
        sViewsWithIds.put(R.id.message_reject, 12);
        sViewsWithIds.put(R.id.tv_right_forward, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageSystemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 14 slots from both tables before the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, with local id 0 being sendingContent. Slots follow the parent's
        // parameter order, so slot 3, belowTimeSpace, comes first.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.belnetec.common.widget.HtmlTextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (com.belnetec.common.widget.HtmlTextView) bindings[10]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the container of sendingContent, so a rebind that the include
        // requests is routed up here.
        setContainedBinding(this.sendingContent);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; plain assignment drops any 0x1 bit, since
                // everything will rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include before scheduling, so the pass started below also refreshes it.
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending work too, even when its
        // own flags are zero.
        if (sendingContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both layouts observe data against one lifecycle.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, sendingContent, is handled; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // BR._all signals that the whole included binding changed: bit 0x1 is set, and returning
        // true tells the base class to rebind. For example, flags 0x0 become 0x1, and
        // hasPendingBindings then returns true.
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
            // Cleared before binding, so a change that arrives during the pass sets bits again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions itself, so the pass consists of running the include's
        // pending bindings.
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
    flag mapping end*/
}
