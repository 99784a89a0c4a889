/*
 * Concrete binding for activity_withdraw. Its public constructor makes one pass over the inflated
 * tree and fills a 24-slot array: the FrameLayout root goes in slot 0 and twenty-three id-bearing
 * views go in the slots that sViewsWithIds assigns. It then casts each slot to its widget type and
 * passes them to the parent in that class's parameter order. There are no variables or
 * expressions, so the dirty-flag cycle only sets bit 0 in invalidateAll and clears it in
 * executeBindings.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the root. As an example, bt_withdraw is put at 19 below, so
        // bindings[19] becomes the first parent argument, btWithdraw.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_convertible_commission, 4);
        sViewsWithIds.put(R.id.convertible_commission, 5);
        sViewsWithIds.put(R.id.space, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_amount, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_rmb, 10);
        sViewsWithIds.put(R.id.input_withdrawal_amount, 11);
        sViewsWithIds.put(R.id.bt_withdraw_all, 12);
        sViewsWithIds.put(R.id.line1, 13);
        sViewsWithIds.put(R.id.tv_receive_until, 14);
        sViewsWithIds.put(R.id.iv_alipay, 15);
        sViewsWithIds.put(R.id.tv_alipay_account, 16);
        sViewsWithIds.put(R.id.point, 17);
        sViewsWithIds.put(R.id.iv_arr, 18);
        sViewsWithIds.put(R.id.bt_withdraw, 19);
        sViewsWithIds.put(R.id.tv_protocol, 20);
        sViewsWithIds.put(R.id.tv_withdrawal_instructions, 21);
        sViewsWithIds.put(R.id.tv_rule_withdrawal, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 counts the root plus the 23 ids above; adding an id needs a new slot index and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type in the layout, or construction throws
        // ClassCastException. Argument positions follow the parent's alphabetical parameter list,
        // not the slot numbers.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[13]
            , (com.ruffian.library.widget.RView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (android.widget.Space) bindings[6]
            , (com.belnetec.common.widget.TitleBar) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried from the layout; setRootTag next records this binding on
        // the root so bind can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; this narrows it to bit
        // 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because executeBindings, run later from requestRebind's callback, writes
                // the same field, possibly on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still scheduled; once executeBindings has run, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent got a local field count of 0, so no observable is registered that could
        // report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
