/*
 * Connects the card-message chat row layout to the typed view fields declared in
 * ItemChatWechatCardMsgBinding. A static id table fixes the slot of each of 33 views in a 34-entry
 * array that mapBindings fills, with the root kept apart at slot 0. The private constructor casts
 * the slots into the superclass fields. No variables or observed fields exist, so binding passes
 * only set and clear a dirty flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ItemChatWechatCardMsgBindingImpl extends ItemChatWechatCardMsgBinding  {

    /**
     * Null because there are no included layouts, so mapBindings creates no nested bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot from 1 to 33, leaving slot 0 for the root. Any new entry must
     * use an unused slot below the array length given to mapBindings, or the length must be
     * raised.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.cl_left, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_nickname, 4);
        sViewsWithIds.put(R.id.left_content, 5);
        sViewsWithIds.put(R.id.cl_view, 6);
        sViewsWithIds.put(R.id.iv_left_wx_avatar, 7);
        sViewsWithIds.put(R.id.tv_left_wechat_id, 8);
        sViewsWithIds.put(R.id.bt_left_copy_wx, 9);
        sViewsWithIds.put(R.id.iv_add_wx, 10);
        sViewsWithIds.put(R.id.tv_add, 11);
        sViewsWithIds.put(R.id.iv_wechat_icon, 12);
        sViewsWithIds.put(R.id.frame_left_unlock, 13);
        sViewsWithIds.put(R.id.vague_below, 14);
        sViewsWithIds.put(R.id.vague, 15);
        sViewsWithIds.put(R.id.iv_left_unlock, 16);
        sViewsWithIds.put(R.id.tv_left_unlock, 17);
        sViewsWithIds.put(R.id.tv_left_forward, 18);
        sViewsWithIds.put(R.id.left_read_status, 19);
        sViewsWithIds.put(R.id.cl_right, 20);
        sViewsWithIds.put(R.id.right_avatar, 21);
        sViewsWithIds.put(R.id.right_content, 22);
        sViewsWithIds.put(R.id.iv_right_wx_avatar, 23);
        sViewsWithIds.put(R.id.tv_right_wechat_id, 24);
        sViewsWithIds.put(R.id.bt_right_copy_wx, 25);
        sViewsWithIds.put(R.id.iv_right_add_wx, 26);
        sViewsWithIds.put(R.id.tv_right_add, 27);
        sViewsWithIds.put(R.id.iv_right_wechat_icon, 28);
        sViewsWithIds.put(R.id.read_status, 29);
        sViewsWithIds.put(R.id.message_reject, 30);
        sViewsWithIds.put(R.id.tv_right_forward, 31);
        sViewsWithIds.put(R.id.sending_content, 32);
        sViewsWithIds.put(R.id.sending_av, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatWechatCardMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 is the array length, the highest slot plus one (33 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ItemChatWechatCardMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the superclass constructor's
        // alphabetical parameter order, not slot order: the first argument is slot 9
        // (bt_left_copy_wx) and the second is slot 25 (bt_right_copy_wx). Both are cast to the
        // same type, so swapping them would compile and put each view in the other's field.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (com.ruffian.library.widget.RImageView) bindings[21]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[22]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[33]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (com.ruffian.library.widget.RTextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root so a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, because there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables, every id and value, including null, is reported as set, and
        // nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since no view values are bound. hasPendingBindings stays false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
