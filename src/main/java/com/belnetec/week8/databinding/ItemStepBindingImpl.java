/*
 * Concrete binding for item_step. mapBindings searches the inflated tree once and fills a
 * four-slot array: the root in slot 0, then left_line, right_line and tv_text. The private
 * constructor passes slots 1 to 3 to the parent, stores the root and marks the binding dirty.
 * Because the layout has no variables, executeBindings only clears that mark.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public class ItemStepBindingImpl extends ItemStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_line, 1);
        sViewsWithIds.put(R.id.right_line, 2);
        // Here the slot order matches the parent's parameter order, so the constructor reads the
        // slots in ascending order 1, 2, 3.
        sViewsWithIds.put(R.id.tv_text, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Fully set, so the binding reports a pending pass until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RView) bindings[1]
            , (RView) bindings[2]
            , (RTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag, which held the layout marker, so that setRootTag can record
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables exist that would need separate
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from an invalidateAll until the following executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The argument is ignored, and the result is true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass clears the flag and sets no view properties.
            mDirtyFlags = 0;
        }
    }
}
