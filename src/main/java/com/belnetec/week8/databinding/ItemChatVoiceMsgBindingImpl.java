/*
 * Connects the voice-message chat row layout to the typed view fields declared in
 * ItemChatVoiceMsgBinding. A static id table tells mapBindings which slot of a 20-entry array each
 * view with an id goes into. The private constructor then casts those slots into the superclass
 * fields and keeps slot 0 as the root. The layout has no variables and no observed fields, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag
 * and never writes to a view.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ItemChatVoiceMsgBindingImpl extends ItemChatVoiceMsgBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. The slots run from 1 to 19,
     * and slot 0 holds the root, so the array length given to mapBindings must be the highest slot
     * plus one (19 + 1 = 20).
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.cl_left, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_nickname, 4);
        sViewsWithIds.put(R.id.left_content, 5);
        sViewsWithIds.put(R.id.iv_left_voice, 6);
        sViewsWithIds.put(R.id.tv_left_duration, 7);
        sViewsWithIds.put(R.id.tv_left_forward, 8);
        sViewsWithIds.put(R.id.left_read_status, 9);
        sViewsWithIds.put(R.id.cl_right, 10);
        sViewsWithIds.put(R.id.right_avatar, 11);
        sViewsWithIds.put(R.id.right_content, 12);
        sViewsWithIds.put(R.id.iv_right_voice, 13);
        sViewsWithIds.put(R.id.tv_right_duration, 14);
        sViewsWithIds.put(R.id.read_status, 15);
        sViewsWithIds.put(R.id.message_reject, 16);
        sViewsWithIds.put(R.id.tv_right_forward, 17);
        sViewsWithIds.put(R.id.sending_content, 18);
        sViewsWithIds.put(R.id.sending_av, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatVoiceMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree and stores each view whose id is in sViewsWithIds at its
        // mapped slot. The 20 is the array length, so a new entry numbered 20 or higher also needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChatVoiceMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange never
        // reporting a change. The casts follow the superclass constructor's parameter order, not
        // slot order: the first view argument is slot 2 (cl_left) and the second is slot 10
        // (cl_right). Shifting either list puts views in the wrong fields or makes a cast fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.belnetec.week8.widget.VoiceWaveView) bindings[6]
            , (com.belnetec.week8.widget.VoiceWaveView) bindings[13]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.ruffian.library.widget.RImageView) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[19]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root, so a
        // later bind on the same view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Bit 0 is the only flag because there
                // are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every variable id is reported as set, even with a null
        // value, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there are no expressions to push to views. After this,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
