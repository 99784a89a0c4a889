/*
 * Builds the add-customer-service binding. A static table maps each view id to a slot index, and
 * the public constructor walks the inflated hierarchy once to fill an Object[] of views. The
 * private constructor then casts each slot into the superclass fields. The layout declares no
 * variables or observed fields, so the dirty flag only records that a first pass is pending, and
 * executeBindings just clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentAddCustomerServiceBindingImpl extends FragmentAddCustomerServiceBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slot 0 is kept for
        // the root, so the indexes here run from 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.head_add_customer_service, 3);
        sViewsWithIds.put(R.id.rl_password, 4);
        sViewsWithIds.put(R.id.tv_add_customer_service_password, 5);
        sViewsWithIds.put(R.id.tv_password, 6);
        sViewsWithIds.put(R.id.iv_password_copy, 7);
        sViewsWithIds.put(R.id.rl_qr_code, 8);
        sViewsWithIds.put(R.id.tv_customer_service_wechat_qr_code, 9);
        sViewsWithIds.put(R.id.iv_customer_service_wechat_qr_code, 10);
        sViewsWithIds.put(R.id.tv_customer_service_wechat, 11);
        sViewsWithIds.put(R.id.customer_service_wechat, 12);
        sViewsWithIds.put(R.id.iv_wechat_copy, 13);
        sViewsWithIds.put(R.id.bt_added, 14);
        sViewsWithIds.put(R.id.tv_next_time, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 16 is the array size: 15 id slots plus the root slot. An index above 15 added without
     * raising this count would fall outside the array.
     */
    public FragmentAddCustomerServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddCustomerServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast reads the slot given in the table; for
        // example, btAdded takes bindings[14] because R.id.bt_added maps to 14. The arguments
        // follow the superclass parameter order, not the slot order.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping so the id table is
        // not left on the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building a second one.
        setRootTag(root);
        // Must run last, after every field is set, because the rebind it schedules may touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running it inline.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings resets the flags to zero.
     */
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
        // Nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the same lock that invalidateAll uses to set the flag, so hasPendingBindings
        // does not see a half-finished update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
