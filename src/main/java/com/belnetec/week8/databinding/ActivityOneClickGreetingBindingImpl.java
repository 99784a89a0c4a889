/*
 * Connects the fourteen identified views of the one-click greeting layout to the parent binding's
 * fields. The public constructor has mapBindings fill a fifteen-slot array. The private
 * constructor casts each slot to its widget type, passes them in parameter order, tags the root,
 * and schedules a rebind. There are no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings only report or clear state.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityOneClickGreetingBindingImpl extends ActivityOneClickGreetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers tie each id to a cast below. For example, bt_buy is slot 13, and
        // bindings[13] is the first argument, which becomes btBuy.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_one_click_greeting_tip, 3);
        sViewsWithIds.put(R.id.rl_one_click_greeting, 4);
        sViewsWithIds.put(R.id.iv_one_click_greeting_hi, 5);
        sViewsWithIds.put(R.id.tv_greet_remain_times, 6);
        sViewsWithIds.put(R.id.bt_greeting, 7);
        sViewsWithIds.put(R.id.tv_available_time, 8);
        sViewsWithIds.put(R.id.rl_buy_sevices, 9);
        sViewsWithIds.put(R.id.tv_purchase_services, 10);
        sViewsWithIds.put(R.id.tv_diamond_balance, 11);
        sViewsWithIds.put(R.id.greet_service_recycler, 12);
        sViewsWithIds.put(R.id.bt_buy, 13);
        sViewsWithIds.put(R.id.tv_greet_buy_tips, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOneClickGreetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is root slot 0 plus the fourteen ids; the count must exceed the highest slot number,
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityOneClickGreetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. rlBuySevices comes from
        // slot 9 and rlOneClickGreeting from slot 4. Both are RConstraintLayout, so swapping those
        // two lines would still run but exchange the views.
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RTextView) bindings[13]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
                , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
                , (com.belnetec.common.widget.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against a concurrent executeBindings; 0x1 is the only flag
            // and maps to no expression.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock, so a rebind requested on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set; nothing is stored or rebound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
