/*
 * Finds the 23 views of the bottom_dialog_fragment_view_wechat layout in one pass and gives them
 * to the abstract parent. mapBindings fills a 24-slot array indexed by sViewsWithIds. The private
 * constructor casts each slot into the parent's alphabetical parameter order and then schedules a
 * rebind. The layout binds no variables and observes nothing, so the dirty flag is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * writing to any view.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class BottomDialogFragmentViewWechatBindingImpl extends BottomDialogFragmentViewWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the ids here, from rl_top at 1 to btn_cancel at 23; slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.tv_unlock, 2);
        sViewsWithIds.put(R.id.cl_unlock_tip, 3);
        sViewsWithIds.put(R.id.tv_free_unlcok_time_use_up, 4);
        sViewsWithIds.put(R.id.tv_vip_unlock_time_use_up, 5);
        sViewsWithIds.put(R.id.tv_svip_unlock_beauty, 6);
        sViewsWithIds.put(R.id.unlock_tip_space, 7);
        sViewsWithIds.put(R.id.cl_vip_privilege_free_view, 8);
        sViewsWithIds.put(R.id.iv_vip_privilege_free_view, 9);
        sViewsWithIds.put(R.id.tv_vip_privilege_free_view, 10);
        sViewsWithIds.put(R.id.ibt_open_vip, 11);
        sViewsWithIds.put(R.id.tv_vip_privilege_free_view_describe, 12);
        sViewsWithIds.put(R.id.tv_remaining_times, 13);
        sViewsWithIds.put(R.id.iv_vip_privilege_free_view_arr, 14);
        sViewsWithIds.put(R.id.line_vip_privilege, 15);
        sViewsWithIds.put(R.id.group_free, 16);
        sViewsWithIds.put(R.id.cl_y_currency_view, 17);
        sViewsWithIds.put(R.id.iv_y_currency_view, 18);
        sViewsWithIds.put(R.id.tv_y_currency_view, 19);
        sViewsWithIds.put(R.id.tv_insufficient_balance, 20);
        sViewsWithIds.put(R.id.tv_y_currency_view_describe, 21);
        sViewsWithIds.put(R.id.iv_y_currency_view_arr, 22);
        sViewsWithIds.put(R.id.btn_cancel, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomDialogFragmentViewWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: one root plus the 23 ids above. Adding an id to the layout also needs a new
        // slot here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentViewWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each line must pair a slot with the matching parameter. For example, btn_cancel is slot
        // 23, so bindings[23] comes first as btnCancel, and rl_top is slot 1, so bindings[1] is
        // cast to RConstraintLayout for rlTop. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[7]
            );
        // This root is a plain ConstraintLayout, unlike the RConstraintLayout roots of the other
        // dialog bindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so one bit is enough.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flag only marks the binding up to
            // date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
