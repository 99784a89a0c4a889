/*
 * Builds the VIP card binding by finding the root and nine id-bearing views in one tree walk, then
 * passing them, cast, to the abstract parent. No expression is evaluated, so the dirty flag is the
 * only state. invalidateAll sets it and requests a rebind, and executeBindings only clears it,
 * after which hasPendingBindings returns false.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutMineVipCardBindingImpl extends LayoutMineVipCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the array returned by mapBindings: the ids take slots 1 to 9 and
        // slot 0 is the root, which is why the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mine_vip, 1);
        sViewsWithIds.put(R.id.iv_my_private, 2);
        sViewsWithIds.put(R.id.iv_my_vip_arr_icon, 3);
        sViewsWithIds.put(R.id.tv_vip_open_tips, 4);
        sViewsWithIds.put(R.id.tv_label, 5);
        sViewsWithIds.put(R.id.tv_vip_expire_date, 6);
        sViewsWithIds.put(R.id.bt_upgrade_vip, 7);
        sViewsWithIds.put(R.id.bt_renew_vip, 8);
        sViewsWithIds.put(R.id.bt_open_vip, 9);
    }

    public LayoutMineVipCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMineVipCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. For example, btOpenVip takes bindings[9]
        // because R.id.bt_open_vip maps to 9, and the root takes bindings[0].
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[9]
            , (com.belnetec.common.widget.SmartButton) bindings[8]
            , (com.belnetec.common.widget.SmartButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on the root view.
        this.mineVipCard.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs once super() returns;
        // this call narrows it to 1 and requests the first rebind.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
