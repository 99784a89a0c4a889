/*
 * Concrete binding for the nearby resource layout, which contains one included layout. The static
 * tables describe fifteen slots: slot 1 holds the include, slot 2 its binding and slots 3 to 14
 * the views found by id. The public constructor has mapBindings fill that array, and the private
 * one hands it to the parent. The included binding is the only observed field, and invalidation,
 * pending checks, the lifecycle owner and execution are each passed on to it after this binding's
 * own dirty bits are handled.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityNearbyResourceBindingImpl extends ActivityNearbyResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Slot 1 (rlBottom) contains prepayment_goods_layout and its binding is stored at slot 2;
        // the id-mapped views then take slots 3 to 14.
        sIncludes.setIncludes(1
            , new String[] {"prepayment_goods_layout"}
            , new int[] {2}
            , new int[] {R.layout.prepayment_goods_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_bar, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.bt_close, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.tv_match_num, 7);
        sViewsWithIds.put(R.id.cl_vip_privilege, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_vip_privilege, 10);
        sViewsWithIds.put(R.id.tv_agreement, 11);
        sViewsWithIds.put(R.id.pay_button, 12);
        sViewsWithIds.put(R.id.problems_after_payment, 13);
        sViewsWithIds.put(R.id.tv_reason_for_payment, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNearbyResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNearbyResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included binding observable field 0, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.belnetec.common.widget.CombinationButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.belnetec.week8.logic.payment.widget.PaymentButton) bindings[12]
            , (PrepaymentGoodsLayoutBinding) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.week8.widget.AutoPollRecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (View) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so rebind requests from the
        // included binding go through this binding.
        setContainedBinding(this.prepaymentGoodsView);
        // rlBottom is cleared like the root because, as the include's parent, it was tagged for
        // mapping.
        this.rlBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit not tied to any field; 0x1 is set only when the included binding
                // changes.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so the included layout also rebinds in the next pass.
        prepaymentGoodsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding also counts, so this returns false only when both
        // bindings are idle.
        if (prepaymentGoodsView.hasPendingBindings()) {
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
        // Forwarded so the included layout observes with the same owner.
        prepaymentGoodsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrepaymentGoodsView((PrepaymentGoodsLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags untouched and
     * returns false, so no rebind is requested.
     */
    private boolean onChangePrepaymentGoodsView(PrepaymentGoodsLayoutBinding PrepaymentGoodsView, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass; the cleared flags are not
        // read because nothing here depends on them.
        executeBindingsOn(prepaymentGoodsView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prepaymentGoodsView
        flag 1 (0x2L): null
    flag mapping end*/
}
