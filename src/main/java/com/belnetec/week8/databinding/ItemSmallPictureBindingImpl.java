/*
 * Concrete binding for item_small_picture. The public constructor walks the view tree once with
 * mapBindings, placing the root in slot 0 and the iv_pic view in slot 1. The private constructor
 * then hands those views to the parent and marks the binding dirty. The layout has no variables or
 * observed fields, so the dirty flag only records that a pass is still due. executeBindings just
 * clears the flag and writes nothing to the views.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemSmallPictureBindingImpl extends ItemSmallPictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the one id takes slot 1, and the array size of 2 passed to mapBindings is that highest
        // slot plus one.
        sViewsWithIds.put(R.id.iv_pic, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set so that hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x1L in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSmallPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be found before the parent constructor runs, because the super call needs
        // them. That is why mapBindings is evaluated inside this(...) rather than in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSmallPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker used while mapping. setRootTag
        // then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, because there are no variables that
                // would need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass instead of calling executeBindings directly, so several
        // invalidations before the next frame result in one pass.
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
            // Nothing is stored here, and the method returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. After this, hasPendingBindings returns false
            // until invalidateAll sets 0x1L again.
            mDirtyFlags = 0;
        }
    }
}
