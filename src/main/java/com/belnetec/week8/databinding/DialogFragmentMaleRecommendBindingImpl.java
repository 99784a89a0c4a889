/*
 * Builds the concrete binding for dialog_fragment_male_recommend. A static table maps each view id
 * to a slot, mapBindings walks the inflated tree into an array of that size, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables and no
 * observed fields, so the rebind cycle only tracks a dirty flag. invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.belnetec.week8.R;

public class DialogFragmentMaleRecommendBindingImpl extends DialogFragmentMaleRecommendBinding  {

    /**
     * Null because the layout has no include tags to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 1 through 15. Slot 0 is kept for the root layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv_title_left, 2);
        sViewsWithIds.put(R.id.iv_title, 3);
        sViewsWithIds.put(R.id.iv_refresh, 4);
        sViewsWithIds.put(R.id.tv_say_hello, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.rl_say_hello, 7);
        sViewsWithIds.put(R.id.et_reply_content, 8);
        sViewsWithIds.put(R.id.tv_in_other_words, 9);
        sViewsWithIds.put(R.id.tv_send_wechat, 10);
        sViewsWithIds.put(R.id.sb_reply, 11);
        sViewsWithIds.put(R.id.bt_one_click_say_hello, 12);
        sViewsWithIds.put(R.id.group_onekey_hello_list, 13);
        sViewsWithIds.put(R.id.group_onekey_hello_reply, 14);
        sViewsWithIds.put(R.id.iv_below_close, 15);
    }

    public DialogFragmentMaleRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the 15 mapped ids. It must stay one more than the highest slot
        // in sViewsWithIds, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogFragmentMaleRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // bt_one_click_say_hello maps to slot 12, so bindings[12] is cast to RTextView and becomes
        // btOneClickSayHello. Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on root so
        // DataBindingUtil can return this instance for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, covering both the initial -1 and 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id, leaving the dirty flags unchanged.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll takes. There are no expressions, so
            // no view is updated here.
            mDirtyFlags = 0;
        }
    }
}
