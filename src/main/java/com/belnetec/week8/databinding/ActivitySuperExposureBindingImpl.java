/*
 * Concrete binding for the super-exposure layout. Construction walks the view tree once, collects
 * the fourteen id-bearing views plus the root into an array, and passes them to the parent in its
 * argument order. It then clears the root's layout tag, stores itself as the root tag and sets the
 * dirty flag to schedule a rebind. The layout binds no variables, so a rebind only resets that
 * flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ActivitySuperExposureBindingImpl extends ActivitySuperExposureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids are numbered 1 to 14 in order of appearance; index 0 of the bindings array is left
        // for the root view.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_one_click_greeting_tip, 3);
        sViewsWithIds.put(R.id.rl_one_click_greeting, 4);
        sViewsWithIds.put(R.id.iv_super_exposure, 5);
        sViewsWithIds.put(R.id.tv_greet_remain_times, 6);
        sViewsWithIds.put(R.id.turn_on_exposure, 7);
        sViewsWithIds.put(R.id.tv_available_time, 8);
        sViewsWithIds.put(R.id.rl_buy_sevices, 9);
        sViewsWithIds.put(R.id.tv_purchase_services, 10);
        sViewsWithIds.put(R.id.tv_diamond_balance, 11);
        sViewsWithIds.put(R.id.greet_service_recycler, 12);
        sViewsWithIds.put(R.id.bt_buy, 13);
        sViewsWithIds.put(R.id.tv_greet_buy_tips, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuperExposureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root and slots 1 to 14 for the ids; a count smaller than the
        // highest slot plus one would leave no array index for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySuperExposureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, so slot numbers jump around. For
        // example, btBuy comes first from slot 13, while tvGreetRemainTimes is the thirteenth
        // argument and comes from slot 6, where tv_greet_remain_times was put.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // With this binding set as the root tag, a later bind on the same root view yields this
        // instance instead of a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer leaves all bits set; this write narrows them to the single
                // 0x1 bit before requestRebind schedules executeBindings.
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
        // Accepts any variable id and value and returns true; this class has no variable fields,
        // so nothing is kept.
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
            // Resetting to 0 is the whole rebind; afterwards hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
