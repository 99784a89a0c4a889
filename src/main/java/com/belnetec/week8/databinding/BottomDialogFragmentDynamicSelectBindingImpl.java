/*
 * Builds the concrete binding for the dynamic-select dialog. The constructor finds the root and
 * three RTextView buttons through one mapBindings walk into a four-slot array, then passes the
 * buttons to the superclass. The layout binds nothing, so the dirty flag only tracks whether the
 * first scheduled pass has run. executeBindings just clears that flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public class BottomDialogFragmentDynamicSelectBindingImpl extends BottomDialogFragmentDynamicSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the three ids take slots 1 to 3 and the array size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_select_image, 1);
        sViewsWithIds.put(R.id.bt_select_video, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }
    @NonNull
    private final RConstraintLayout mboundView0;

    public BottomDialogFragmentDynamicSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 must stay one above the highest slot listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentDynamicSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parameter order matches slot order: bindings[1] is the image button, [2] the
        // video button and [3] cancel. Zero observed fields are declared.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Drops the marker tag mapBindings read on the root. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments, so the pass it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial value; any nonzero value means a pass is
                // pending.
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
        // Accepts any id and value, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only zeroes the flag, which makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
