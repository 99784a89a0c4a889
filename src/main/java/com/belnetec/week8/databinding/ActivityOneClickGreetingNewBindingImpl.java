/*
 * Maps the fifteen identified views of the activity_one_click_greeting_new layout into the parent
 * binding's fields. The public constructor has mapBindings fill a sixteen-slot array. The private
 * constructor casts the slots in parameter order, tags the root, and requests a rebind. Only a
 * single dirty flag exists, so the rebind cycle just sets, reads and clears it under a lock on
 * this binding.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityOneClickGreetingNewBindingImpl extends ActivityOneClickGreetingNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run in listed order starting at 1, since slot 0 is the root. For example,
        // title_bar is slot 15, and bindings[15] is passed ninth, becoming titleBar.
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_remaining_times, 4);
        sViewsWithIds.put(R.id.bt_buy_times, 5);
        sViewsWithIds.put(R.id.sl_tips, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.sl_one_click_greeting, 8);
        sViewsWithIds.put(R.id.tv_one_click_greeting, 9);
        sViewsWithIds.put(R.id.et_greeting_text, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.tv_send_weChat_card, 12);
        sViewsWithIds.put(R.id.sb_reply, 13);
        sViewsWithIds.put(R.id.bt_say_hello, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOneClickGreetingNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen ids; the count must exceed the highest slot number,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOneClickGreetingNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's real class, or construction fails with
        // ClassCastException. slOneClickGreeting (slot 8) and slTips (slot 6) share a type, so
        // swapping them would not fail but would exchange the views.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[5]
            , (com.belnetec.common.widget.SmartButton) bindings[14]
            , (com.hjq.shape.view.ShapeEditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[13]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.Space) bindings[1]
            , (com.belnetec.common.widget.TitleBar) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapping is done the root tag is cleared; setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 under the lock marks the one flag dirty before requestRebind
                // schedules the pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones initial value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the base class that no field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            // Resetting to 0 lets hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
