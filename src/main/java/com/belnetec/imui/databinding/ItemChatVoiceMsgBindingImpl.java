/*
 * Binds one voice chat row. mapBindings fills a 19-slot array: slot 0 is the root, slot 1 is the
 * nested send-loading binding placed through sIncludes, and slots 2 to 18 are views placed through
 * sViewsWithIds. The private constructor casts those slots into the parent's fields and registers
 * the nested binding as its only observed field (local id 0). Field changes from that binding set
 * bit 0 of mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the nested binding, because the row has no variables or expressions of its own.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatVoiceMsgBindingImpl extends ItemChatVoiceMsgBinding  {

    /**
     * Slot 0 contains one include tagged view_send_loading, whose binding is stored in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 is one more than the highest slot used below (18) and equals the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_send_loading"},
            new int[] {1},
            new int[] {R.layout.view_send_loading});
        // Maps each id to its slot; for example, R.id.iv_left_voice goes to slot 7, which the
        // constructor casts to VoiceWaveView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 2);
        sViewsWithIds.put(R.id.below_time_space, 3);
        sViewsWithIds.put(R.id.left_avatar, 4);
        sViewsWithIds.put(R.id.left_nickname, 5);
        sViewsWithIds.put(R.id.left_content_container, 6);
        sViewsWithIds.put(R.id.iv_left_voice, 7);
        sViewsWithIds.put(R.id.tv_left_duration, 8);
        sViewsWithIds.put(R.id.tv_left_forward, 9);
        sViewsWithIds.put(R.id.left_read_status, 10);
        sViewsWithIds.put(R.id.left_layout_barrier, 11);
        sViewsWithIds.put(R.id.right_avatar, 12);
        sViewsWithIds.put(R.id.right_content_container, 13);
        sViewsWithIds.put(R.id.iv_right_voice, 14);
        sViewsWithIds.put(R.id.tv_right_duration, 15);
        sViewsWithIds.put(R.id.read_status, 16);
        sViewsWithIds.put(R.id.message_reject, 17);
        sViewsWithIds.put(R.id.tv_right_forward, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChatVoiceMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array returned by mapBindings feeds the private constructor, so mapping has to
        // finish before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the nested binding. The casts have to match the view types in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (com.belnetec.imui.widget.VoiceWaveView) bindings[7]
            , (com.belnetec.imui.widget.VoiceWaveView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        // Makes the nested binding a child of this one, so its rebinds go through this row.
        setContainedBinding(this.sendingContent);
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Marks the row dirty so that the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), the general flag; assigning rather than or-ing also clears bit
                // 0, which is harmless because the nested binding is invalidated next.
                mDirtyFlags = 0x2L;
        }
        sendingContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this row's own flags are nonzero, or else if the nested binding reports
            // pending work.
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
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included layout use this row's owner.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested send-loading binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single field of the
        // nested binding returns false and leaves the flags unchanged.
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
            // Cleared before the nested binding runs, so a change that arrives during the run
            // marks the row dirty again.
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
