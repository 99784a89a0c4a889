/*
 * Builds the concrete binding for the SMS verification layout by collecting its views in one pass
 * over the tree and handing them to the parent class. The constructor then tags the root and marks
 * the binding dirty. No variables or observed fields exist here, so a rebind only clears the dirty
 * flag and leaves every view unchanged.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ActivitySmsVerificationLoginOrRegisterBindingImpl extends ActivitySmsVerificationLoginOrRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a slot in the bindings array; slot 0 is reserved for the root, so numbering
        // starts at 1.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_reg_tips, 3);
        sViewsWithIds.put(R.id.mobile_phone_number, 4);
        sViewsWithIds.put(R.id.bt_send_verification, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySmsVerificationLoginOrRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id-bearing views, one more than the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySmsVerificationLoginOrRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's argument order, not slot order: btSendVerification, the
        // first argument, comes from slot 5 because bt_send_verification was mapped to 5 above.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ruffian.library.widget.REditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then this binding is stored as its root tag, so a
        // later bind on the same view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Every variable id is reported as accepted, and nothing is stored, because this class
            // holds no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the only work is resetting the flag, so
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
