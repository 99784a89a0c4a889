/*
 * Maps the view tree of fragment_e_currency into the fields of FragmentECurrencyBinding. The
 * public constructor has mapBindings walk the root and fill a ten-slot array, using sViewsWithIds
 * to place each view with an id at a fixed index. The private constructor then casts each slot
 * into the matching superclass field. No variables or expressions are bound here, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only sets and clears a single bit
 * without touching any view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.belnetec.week8.logic.payment.widget.PaymentButton;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public class FragmentECurrencyBindingImpl extends FragmentECurrencyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root ConstraintLayout, so ids start at 1. The highest index here
        // is 9, so mapBindings must be asked for 9 + 1 = 10 slots, as the public constructor does.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_e_currency, 1);
        sViewsWithIds.put(R.id.e_detail, 2);
        sViewsWithIds.put(R.id.e_currency, 3);
        sViewsWithIds.put(R.id.tv_e_balance, 4);
        sViewsWithIds.put(R.id.my_e_balance, 5);
        sViewsWithIds.put(R.id.tv_e_coin_recharge, 6);
        sViewsWithIds.put(R.id.e_recycler, 7);
        sViewsWithIds.put(R.id.bt_wechat_pay, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentECurrencyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so every slot is filled by the time the
        // casts read it. The count 10 must stay in step with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentECurrencyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the index order. For example,
        // bindings[8] is passed first as btWechatPay, and bindings[1] is passed sixth as
        // rlECurrency.
        super(bindingComponent, root, 0
            , (PaymentButton) bindings[8]
            , (ImageView) bindings[3]
            , (RTextView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (RConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            );
        // The root is not one of the superclass fields, so it is kept privately. Its tag is
        // cleared before setRootTag attaches this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the single dirty bit and schedules a rebind.
        // executeBindings then runs once and clears the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. hasPendingBindings stays true until
                // executeBindings resets the value to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so a caller on
        // another thread sees the latest value written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of zero, no observable is ever registered, so there is no
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view content depends on bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
