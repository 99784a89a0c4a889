/*
 * Concrete binding for layout_mine_sign_in: the public constructor walks the view tree once with
 * mapBindings, which uses sViewsWithIds to drop each view with an id into a fixed slot of a
 * twenty-two-entry array, then passes those slots to the parent constructor. The root
 * ConstraintLayout is kept privately as mboundView0 and is not a public field. No variables or
 * observed fields exist, so the dirty flag only marks whether a rebind is pending: invalidateAll
 * sets it, executeBindings clears it, hasPendingBindings reads it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutMineSignInBindingImpl extends LayoutMineSignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_complete_task, 1);
        sViewsWithIds.put(R.id.total_exposure_layer, 2);
        sViewsWithIds.put(R.id.iv_total_exposure, 3);
        sViewsWithIds.put(R.id.tv_total_exposure, 4);
        sViewsWithIds.put(R.id.tv_increase_exposure, 5);
        sViewsWithIds.put(R.id.iv_task_arr, 6);
        sViewsWithIds.put(R.id.task_login_space, 7);
        sViewsWithIds.put(R.id.cl_login_tasks, 8);
        sViewsWithIds.put(R.id.iv_daily_login, 9);
        sViewsWithIds.put(R.id.tv_daily_login, 10);
        sViewsWithIds.put(R.id.iv_daily_login_increase_exposure, 11);
        sViewsWithIds.put(R.id.tv_today_login_add_value, 12);
        sViewsWithIds.put(R.id.tv_tomorrow_login_add_exposure_value, 13);
        sViewsWithIds.put(R.id.daily_login_task_btn, 14);
        sViewsWithIds.put(R.id.task_dynamic_space, 15);
        sViewsWithIds.put(R.id.cl_dynamic_tasks, 16);
        sViewsWithIds.put(R.id.iv_send_dynamic, 17);
        sViewsWithIds.put(R.id.tv_send_dynamic, 18);
        sViewsWithIds.put(R.id.iv_dynamic_increase_exposure, 19);
        sViewsWithIds.put(R.id.tv_send_dynamic_add_value, 20);
        sViewsWithIds.put(R.id.dynamic_task_btn, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMineSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root plus the twenty-one ids above; each new mapping must raise this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutMineSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds: clDynamicTasks comes from bindings[16] because
        // R.id.cl_dynamic_tasks was put at 16. The 0 is the observed local field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[7]
            , (android.view.View) bindings[2]
            , (com.belnetec.common.widget.CombinationView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the layout root, kept only here because no public field refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping has used it; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it replaces the all-ones starting value.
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
        // No variables are declared, so every id is accepted and true is returned without storing
        // the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions write to the views, so this pass just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
