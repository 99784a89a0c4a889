/*
 * Joins the main layout's root, a container found by id and the included bottom tab binding into
 * one binding and keeps them in step. Invalidation, pending checks, lifecycle owner and rebinding
 * are passed on to the tab binding after this class updates its own flag. Changes the tab binding
 * reports arrive through onFieldChange and set bit 0. The constructor runs in a fixed order: map
 * slots, register the include as contained, tag the root, then request a full rebind.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts the include, whose binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"main_bottom_tab"}
            , new int[] {2}
            , new int[] {R.layout.main_bottom_tab});
        sViewsWithIds = new SparseIntArray();
        // The container's id maps to slot 1, which the constructor casts and passes as
        // flMainContainer.
        sViewsWithIds.put(R.id.fl_main_container, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the container and 2 for the tab binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed include, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (MainBottomTabBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the tab binding as contained in this one before the first invalidateAll runs.
        setContainedBinding(this.bottomTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag from the mapping below; the tab binding is then
                // invalidated separately.
                mDirtyFlags = 0x2L;
        }
        bottomTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tab binding also counts, so waiting on this binding covers the tab
        // as well.
        if (bottomTab.hasPendingBindings()) {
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
        // The same owner goes to the tab binding so both observe under one lifecycle.
        bottomTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other localFieldId falls through and returns false.
                return onChangeBottomTab((MainBottomTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomTab(MainBottomTabBinding BottomTab, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 and reports a change; other ids leave the flags unchanged
            // and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before delegating, so a change reported while the tab rebinds sets
            // bit 0 again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomTab
        flag 1 (0x2L): null
    flag mapping end*/
}
