/*
 * Sets up the views of a layout whose root holds one included layout and three views with ids, and
 * keeps that include in step with this binding. A static table maps view ids to slots in the array
 * that mapBindings fills. The private constructor casts those slots into the parent's fields and
 * registers the include as observed field 0. One long of dirty bits is shared by invalidateAll,
 * the change callback, hasPendingBindings and executeBindings, and each of them touches it under
 * the object's lock. Invalidating or binding this object also invalidates or runs the included
 * binding.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;

public class DialogBottomFragmentVipPromptActivateBindingImpl extends DialogBottomFragmentVipPromptActivateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: 0 is the root layout, 1 the included layout, and 2 to 4 the views
        // with ids. The include is declared on the root, at index 0, and its binding lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"pay_wechat_an_alipay_view"},
            new int[] {1},
            new int[] {com.belnetec.week8.R.layout.pay_wechat_an_alipay_view});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. For example, R.id.banner goes
        // to slot 3, which the constructor casts to the Banner field.
        sViewsWithIds.put(R.id.ic_arr, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.bt_submit, 4);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogBottomFragmentVipPromptActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogBottomFragmentVipPromptActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included binding, which is watched
        // as local field id 0.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include as a child binding so that it is bound along with this one.
        setContainedBinding(this.payButton);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the whole binding. The payButton bit 0x1 stays clear because
                // the include is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the include counts as pending here too, so a caller waiting for a clean
        // state also waits for the included views.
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
        payButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is routed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePayButton((com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayButton(com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding PayButton, int fieldId) {
        // Only a change to the whole include (BR._all) sets the 0x1 bit and returns true. A change
        // to a single property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change that arrives during that
            // run sets a fresh bit and is picked up by a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(payButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payButton
        flag 1 (0x2L): null
    flag mapping end*/
}
