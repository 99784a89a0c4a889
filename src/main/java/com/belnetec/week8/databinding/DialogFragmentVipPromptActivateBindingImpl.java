/*
 * Builds the concrete binding for the activation prompt dialog. One mapBindings pass over the
 * inflated tree fills a 24-slot array: slot 0 is the root ConstraintLayout and slots 1 to 23 hold
 * the views listed in sViewsWithIds. The constructor then casts each slot to the type the parent
 * expects. There are no binding variables or observable fields, so the dirty flag is the only
 * state and executeBindings writes nothing to views.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class DialogFragmentVipPromptActivateBindingImpl extends DialogFragmentVipPromptActivateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.iv_prompt_activiate_bg, 3);
        sViewsWithIds.put(R.id.only_vip_bg, 4);
        sViewsWithIds.put(R.id.iv_vip_bg, 5);
        sViewsWithIds.put(R.id.vip_svip_viewPager, 6);
        sViewsWithIds.put(R.id.vip_activate_bottom_bg, 7);
        sViewsWithIds.put(R.id.vip_svip_goods_viewPager, 8);
        sViewsWithIds.put(R.id.vip_title, 9);
        sViewsWithIds.put(R.id.cl_vip_privilege_tab, 10);
        sViewsWithIds.put(R.id.iv_prompt_activiate_vip, 11);
        sViewsWithIds.put(R.id.tv_vip_all_privilege, 12);
        sViewsWithIds.put(R.id.cl_svip_privilege_tab, 13);
        sViewsWithIds.put(R.id.iv_prompt_activiate_svip, 14);
        sViewsWithIds.put(R.id.tv_svip_all_privilege, 15);
        sViewsWithIds.put(R.id.bt_wechat_pay, 16);
        sViewsWithIds.put(R.id.bt_first_share_to_vip, 17);
        sViewsWithIds.put(R.id.tv_agreement, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
        sViewsWithIds.put(R.id.point1, 20);
        sViewsWithIds.put(R.id.svip_tip1, 21);
        sViewsWithIds.put(R.id.point2, 22);
        sViewsWithIds.put(R.id.svip_tip2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentVipPromptActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the largest slot, 23 for svip_tip2, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVipPromptActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // As a worked mapping, the first parameter btFirstShareToVip takes bindings[17], the slot
        // registered for R.id.bt_first_share_to_vip; each cast throws ClassCastException if the
        // view in the layout has a different type.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.CombinationButton) bindings[17]
            , (com.belnetec.week8.logic.payment.widget.PaymentButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding;
        // invalidateAll queues the first binding pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a change to react to.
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
