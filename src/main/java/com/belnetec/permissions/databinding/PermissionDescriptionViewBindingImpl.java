/*
 * Concrete binding for the permission description view. It finds the root layout and the title and
 * description TextViews, and keeps a dirty flag for pending rebinds. No variables are declared, so
 * rebinding only clears that flag and sets nothing on the views. The constructor maps the views
 * first, passes the TextViews to the base class, tags the root, and then calls invalidateAll.
 */
package com.belnetec.permissions.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.permissions.R;

public class PermissionDescriptionViewBindingImpl extends PermissionDescriptionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings is asked for 3 slots: slot 0 is the root, 1 is the title and 2 is the
        // description, following these ids.
        sViewsWithIds.put(R.id.tv_permission_title, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * Starting with all bits set makes hasPendingBindings true from construction. invalidateAll
     * later reduces the flags to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PermissionDescriptionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PermissionDescriptionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor expects the description before the title, hence bindings[2] first
        // and bindings[1] second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, which keeps invalidateAll,
        // hasPendingBindings and executeBindings consistent with each other.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist to copy into the views, so executing bindings just sets the flags to 0,
     * and hasPendingBindings stays false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
