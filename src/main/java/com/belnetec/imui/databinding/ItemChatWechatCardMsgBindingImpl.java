/*
 * Binds the WeChat-card chat row layout. A static table maps each view id to a slot in a 24-entry
 * array, and the private constructor casts those slots into the parent class's view fields. A
 * nested send-loading binding is included at slot 1. The layout declares no variables, so the only
 * state tracked here is mDirtyFlags: bit 0x1 marks a whole-binding change reported by the include,
 * and bit 0x2 marks a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the included binding, so the row and its include are invalidated,
 * checked, owned and bound together.
 */
package com.belnetec.imui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.BR;
import com.belnetec.imui.R;

public class ItemChatWechatCardMsgBindingImpl extends ItemChatWechatCardMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 24 binding slots. Entry 0 says the root view in slot 0 holds one include,
        // the view_send_loading layout, and that its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_send_loading"},
            new int[] {1},
            new int[] {com.belnetec.imui.R.layout.view_send_loading});
        // Lists views that have ids but no expressions, with the slot mapBindings fills for each.
        // For example, R.id.tv_message_time goes to slot 2, which the private constructor casts to
        // TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 2);
        sViewsWithIds.put(R.id.below_time_space, 3);
        sViewsWithIds.put(R.id.left_avatar, 4);
        sViewsWithIds.put(R.id.left_nickname, 5);
        sViewsWithIds.put(R.id.left_content_container, 6);
        sViewsWithIds.put(R.id.cl_left_wechat_card_top, 7);
        sViewsWithIds.put(R.id.iv_left_wechat_icon, 8);
        sViewsWithIds.put(R.id.bt_left_unlock_wechat, 9);
        sViewsWithIds.put(R.id.tv_left_wechat, 10);
        sViewsWithIds.put(R.id.frame_left_unlock, 11);
        sViewsWithIds.put(R.id.tv_left_forward, 12);
        sViewsWithIds.put(R.id.left_read_status, 13);
        sViewsWithIds.put(R.id.left_layout_barrier, 14);
        sViewsWithIds.put(R.id.right_avatar, 15);
        sViewsWithIds.put(R.id.right_content_container, 16);
        sViewsWithIds.put(R.id.cl_right_wechat_card_top, 17);
        sViewsWithIds.put(R.id.iv_right_wechat_icon, 18);
        sViewsWithIds.put(R.id.bt_right_unlock_wechat, 19);
        sViewsWithIds.put(R.id.tv_right_wechat, 20);
        sViewsWithIds.put(R.id.read_status, 21);
        sViewsWithIds.put(R.id.message_reject, 22);
        sViewsWithIds.put(R.id.tv_right_forward, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatWechatCardMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 24 slots filled from sIncludes and sViewsWithIds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemChatWechatCardMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included sendingContent binding, with
        // local id 0. Slots are passed in the parent constructor's parameter order, not in slot
        // order, so slot 3 comes first.
        super(bindingComponent, root, 1
            , (android.widget.Space) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (com.belnetec.imui.databinding.ViewSendLoadingBinding) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root ConstraintLayout, which is held privately because the parent exposes
        // only the child views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root during mapping.
        this.mboundView0.setTag(null);
        // Makes this binding the container of sendingContent, so a rebind that the include
        // requests is routed up to this binding.
        setContainedBinding(this.sendingContent);
        // Tags the root with this binding so that later lookups from the view return it without
        // mapping again.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-invalidation bit and
        // schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 means everything is stale, so a pending 0x1
                // bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include first, so that the pass scheduled next also refreshes it.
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
        // Pending work in the included binding counts as pending work here, even when no local bit
        // is set.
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
        // Passes the owner down so the included layout observes data against the same owner.
        sendingContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is sendingContent, the only observed field declared in the constructor.
        // Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSendingContent((com.belnetec.imui.databinding.ViewSendLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendingContent(com.belnetec.imui.databinding.ViewSendLoadingBinding SendingContent, int fieldId) {
        // BR._all signals that the whole included binding changed. Setting bit 0x1 and returning
        // true tells the base class this row must rebind; other field ids are ignored.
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
            // The flags are cleared under the lock before binding, so a change that arrives during
            // the pass sets its bits again instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so the pass consists of running the include's
        // pending bindings.
        executeBindingsOn(sendingContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendingContent
    flag mapping end*/
}
