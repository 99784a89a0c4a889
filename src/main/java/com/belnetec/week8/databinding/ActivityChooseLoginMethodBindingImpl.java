/*
 * Concrete binding for the login-method layout. sViewsWithIds maps each view id to a slot in the
 * array that mapBindings fills by walking the root, with slot 0 holding the root ConstraintLayout.
 * The private constructor casts each slot to its view type and hands them to the abstract parent
 * in its parameter order. The layout has no variables or observed fields, so the dirty-flag cycle
 * only sets and clears one bit: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityChooseLoginMethodBindingImpl extends ActivityChooseLoginMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices the private constructor reads; renumbering one
        // side alone casts the wrong view.
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.tv_choose_login_logo, 2);
        sViewsWithIds.put(R.id.rl_mobile_login, 3);
        sViewsWithIds.put(R.id.iv_mobile_login, 4);
        sViewsWithIds.put(R.id.tv_mobile_login, 5);
        sViewsWithIds.put(R.id.rl_wechat_login, 6);
        sViewsWithIds.put(R.id.iv_wechat_login, 7);
        sViewsWithIds.put(R.id.tv_wechat_login, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.checkbox_login, 10);
        sViewsWithIds.put(R.id.tv_protocol, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChooseLoginMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots means indices 0 to 11: the root at 0 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChooseLoginMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag, then setRootTag, leaves this binding stored on the root view so
        // it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran but executeBindings has not yet cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                // No variables are declared, so every id is ignored while true is still returned.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags is the whole work, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
