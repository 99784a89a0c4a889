/*
 * Resolves the two button views and the untagged root of the payment layout in one pass, passes
 * the buttons to the abstract base, and keeps the root privately. sViewsWithIds assigns each
 * button id a slot in the array that mapBindings returns, with slot 0 for the root. A single
 * dirty-flag word records whether a binding pass is pending, and each pass only clears it since
 * nothing is bound.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;

public class PayWechatAnAlipayViewBindingImpl extends PayWechatAnAlipayViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // weChat_pay_button takes slot 1 and aliPay_button slot 2; the constructor must read them
        // in this crossed order.
        sViewsWithIds.put(R.id.weChat_pay_button, 1);
        sViewsWithIds.put(R.id.aliPay_button, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public PayWechatAnAlipayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayWechatAnAlipayViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base wants aliPayButton then weChatPayButton, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (CombinationButton) bindings[2]
            , (CombinationButton) bindings[1]
            );
        // The root has no id and no base field, so only this class holds it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the initial all-ones flags to bit 0 and schedules the first pass.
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
            // Nonzero until executeBindings runs after the latest invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed object can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
