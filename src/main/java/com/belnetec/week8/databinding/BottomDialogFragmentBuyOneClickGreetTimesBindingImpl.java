/*
 * Connects the views of one bottom-dialog layout to fields of its binding superclass. The public
 * constructor walks the inflated tree once through mapBindings and collects the views into a
 * nine-slot array indexed by sViewsWithIds. It then passes those slots to the superclass and keeps
 * the root for itself. No variables or observed fields are bound here, so the dirty flag only
 * records whether the first binding pass has run. executeBindings clears that flag and writes to
 * no view.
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

public class BottomDialogFragmentBuyOneClickGreetTimesBindingImpl extends BottomDialogFragmentBuyOneClickGreetTimesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each view id its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 8, and the size passed to mapBindings is 9.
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

    public BottomDialogFragmentBuyOneClickGreetTimesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must stay one above the highest slot in sViewsWithIds, or mapBindings has no
        // room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentBuyOneClickGreetTimesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero means no observable fields are tracked. The slots are passed in the superclass
        // constructor's parameter order, not in slot order; slot 8 (bt_buy) goes first and slot 1
        // (tv_title) goes last.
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
        // Clears the marker tag that mapBindings reads on the root view. setRootTag then stores
        // this binding on the root, so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled pass never meets unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits-set starting value with a single bit. Any nonzero value
                // tells hasPendingBindings that a pass is due.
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
        // Nothing is stored; every variableId, and any value including null, is answered with
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to zero is the whole pass. After it, hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
