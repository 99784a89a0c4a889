/*
 * Builds the concrete binding for the popular-top-times dialog layout and fills the eight public
 * view fields declared by its superclass. The constructor looks up each view once through
 * mapBindings using the id-to-slot table below. It then assigns the fields and immediately
 * schedules a first binding pass. Because no variables or observed fields exist, a pass only
 * resets the dirty flag, and setVariable and onFieldChange do no work.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class BottomDialogFragmentBuyPopularyTopTimesBindingImpl extends BottomDialogFragmentBuyPopularyTopTimesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root layout, so the eight ids use slots 1 to 8. Adding a view id
        // needs a new entry here and a larger count in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.sl_diamond, 2);
        sViewsWithIds.put(R.id.iv_diamonds, 3);
        sViewsWithIds.put(R.id.tv_diamond_balance, 4);
        sViewsWithIds.put(R.id.iv_arr, 5);
        sViewsWithIds.put(R.id.bt_close, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bt_buy, 8);
    }
    @NonNull
    private final ShapeConstraintLayout mboundView0;

    public BottomDialogFragmentBuyPopularyTopTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentBuyPopularyTopTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order: bindings[8] is bt_buy and becomes btBuy, and bindings[1] is
        // tv_title and becomes tvTitle, last.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[8]
            , (com.belnetec.common.widget.CombinationView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to recognise the root. setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every assignment, so the pending pass finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The single bit replaces the all-ones
                // initial value the field starts with.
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
        // Returns true for any id and value, and keeps neither.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect of a pass is clearing the flag; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
