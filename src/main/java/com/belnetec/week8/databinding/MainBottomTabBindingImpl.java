/*
 * Concrete binding for main_bottom_tab. A static id map assigns each of the 17 named views a slot
 * from 1 to 17. The public constructor has mapBindings walk the tree into an 18-slot array, with
 * the root in slot 0. The private constructor casts each slot into the matching field, tags the
 * root and calls invalidateAll. No variables or observed fields exist, so executeBindings only
 * clears the dirty flags that invalidateAll set.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class MainBottomTabBindingImpl extends MainBottomTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_tab_item, 1);
        sViewsWithIds.put(R.id.iv_home_tab, 2);
        sViewsWithIds.put(R.id.tv_home_tab, 3);
        sViewsWithIds.put(R.id.dynamic_tab_item, 4);
        sViewsWithIds.put(R.id.iv_dynamic_tab, 5);
        sViewsWithIds.put(R.id.tv_dynamic_tab, 6);
        sViewsWithIds.put(R.id.get_cash_tab_item, 7);
        sViewsWithIds.put(R.id.iv_get_cash_tab, 8);
        sViewsWithIds.put(R.id.message_tab_item, 9);
        sViewsWithIds.put(R.id.iv_message_tab, 10);
        sViewsWithIds.put(R.id.tv_message_tab, 11);
        sViewsWithIds.put(R.id.space1, 12);
        sViewsWithIds.put(R.id.space2, 13);
        // Slot 14 later becomes badgeView, the first argument to the super constructor.
        sViewsWithIds.put(R.id.badgeView, 14);
        sViewsWithIds.put(R.id.mine_tab_item, 15);
        sViewsWithIds.put(R.id.iv_mine_tab, 16);
        sViewsWithIds.put(R.id.tv_mine_tab, 17);
    }

    public MainBottomTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the 17 mapped ids plus slot 0 for the root, so the highest index read below, 17,
        // is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainBottomTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, so slot numbers jump around;
        // for example, bottomContainer is slot 0 and dynamicTabItem is slot 4.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.Space) bindings[12]
            , (android.widget.Space) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            );
        // The root, bottomContainer, is the only view whose mapping tag is cleared; the others
        // were found by id.
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 marks a pending rebind, which hasPendingBindings reports
                // until executeBindings zeroes them.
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
        // Stores nothing and reports any variable id as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind, which fits the zero local
        // field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because this layout has no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
