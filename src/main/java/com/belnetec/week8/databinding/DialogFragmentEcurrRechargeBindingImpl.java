/*
 * Concrete binding for the recharge dialog, the one layout here that contains another binding: an
 * included pay_wechat_an_alipay_view whose binding fills payButton. The constructor casts the
 * seven mapped views, registers payButton as a contained binding and triggers a first rebind.
 * After that the two bindings move together: invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on payButton as well as on this binding. mDirtyFlags uses two bits,
 * 0x1 when payButton reports a change and 0x2 from invalidateAll, and is accessed only under the
 * instance lock.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;

public class DialogFragmentEcurrRechargeBindingImpl extends DialogFragmentEcurrRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 entries to match the bindings array. setIncludes(0, ...) records
        // that the root in slot 0 contains one include, pay_wechat_an_alipay_view, whose binding
        // is inflated from that layout and stored in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"pay_wechat_an_alipay_view"},
            new int[] {5},
            new int[] {com.belnetec.week8.R.layout.pay_wechat_an_alipay_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_pay_immediately, 1);
        sViewsWithIds.put(R.id.bt_wechat_pay, 2);
        sViewsWithIds.put(R.id.e_balance, 3);
        sViewsWithIds.put(R.id.group_pay, 4);
        // Slot 5 is missing here because the include table already claims it. The ids fill slots 1
        // to 4, 6 and 7.
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentEcurrRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFragmentEcurrRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local fields. Field 0 is payButton, so its changes reach
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.belnetec.week8.logic.payment.widget.PaymentButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers payButton as the observed child. onFieldChange relies on this to cast the
        // changed object back to PayWechatAnAlipayViewBinding.
        setContainedBinding(this.payButton);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x2 and drops bit 0x1, since a full refresh covers any
                // earlier child change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding as well means a full refresh also rebinds its views,
        // not only this layout's.
        payButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (payButton.hasPendingBindings()) {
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
        // Forwarding the owner means both bindings share one lifecycle owner.
        payButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayButton((com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayButton(com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding PayButton, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true. Any other field id leaves the
        // flags untouched and is reported as unhandled.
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
            mDirtyFlags = 0;
        }
        // This binding's flags are cleared first, then the included binding runs its own pending
        // bindings. No view of this layout is set directly.
        executeBindingsOn(payButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
