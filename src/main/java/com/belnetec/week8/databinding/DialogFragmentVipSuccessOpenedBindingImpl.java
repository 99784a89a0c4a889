/*
 * Builds the concrete binding for the success-opened dialog. The constructor maps the inflated
 * tree into a 13-slot array, with the root ConstraintLayout in slot 0 and slots 1 to 12 filled
 * through sViewsWithIds. It casts each slot to the type the parent's constructor expects. The
 * layout has no variables, so binding only sets and clears one dirty flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class DialogFragmentVipSuccessOpenedBindingImpl extends DialogFragmentVipSuccessOpenedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.tips_space, 3);
        sViewsWithIds.put(R.id.tv_vip_activate_tip, 4);
        sViewsWithIds.put(R.id.num_space, 5);
        sViewsWithIds.put(R.id.tv_day_num, 6);
        sViewsWithIds.put(R.id.tv_day, 7);
        sViewsWithIds.put(R.id.exp_space, 8);
        sViewsWithIds.put(R.id.tv_expiration_time, 9);
        sViewsWithIds.put(R.id.button_space, 10);
        sViewsWithIds.put(R.id.bt_i_know, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentVipSuccessOpenedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12 for iv_close, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogFragmentVipSuccessOpenedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken out of numeric order to match the parent's alphabetical parameters:
        // btIKnow comes first but reads bindings[11], and clContent reads bindings[1].
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.Space) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[5]
            , (android.widget.Space) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared and then set to this binding, so a later binding lookup on the
        // root finds this instance; invalidateAll then marks it dirty and requests the first pass.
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
