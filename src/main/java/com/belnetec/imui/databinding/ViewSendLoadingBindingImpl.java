/*
 * Concrete binding for the send-loading layout. The id table places the indicator in slot 1 of a
 * two-entry array that mapBindings fills, and slot 0 holds the root RConstraintLayout. No data is
 * bound, so executeBindings does nothing but clear the dirty flag. That flag, guarded by the
 * instance lock, records whether a rebind request is still outstanding.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewSendLoadingBindingImpl extends ViewSendLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sending_av, 1);
    }
    @NonNull
    private final RConstraintLayout mboundView0;

    public ViewSendLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for sending_av.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSendLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AVLoadingIndicatorView) bindings[1]
            );
        this.mboundView0 = (RConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that both views are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one initial pass, after which hasPendingBindings returns false until something
        // invalidates the binding again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id while storing nothing, since this binding declares no variables.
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
            // With no variables and no stubs, clearing the flag is the entire pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set so the binding counts as dirty from creation until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
