/*
 * Concrete binding that collects the recommend skeleton's seven child views and its
 * ShapeConstraintLayout root in one id lookup, then hands the children to the parent's fields in
 * the parent's order. A single dirty flag records whether a rebind is pending: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view. setVariable
 * and onFieldChange change no state.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutHomeRecommendSkeletonBindingImpl extends LayoutHomeRecommendSkeletonBinding {

    /**
     * Null because nothing is included into this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its array slot; slots 1 to 7 follow the order of the puts, and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image_skeleton, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        // center_line_guide takes slot 3 even though it is the first parameter of the parent
        // constructor.
        sViewsWithIds.put(R.id.center_line_guide, 3);
        sViewsWithIds.put(R.id.line_center, 4);
        sViewsWithIds.put(R.id.line_bottom1, 5);
        sViewsWithIds.put(R.id.line_bottom2, 6);
        sViewsWithIds.put(R.id.line_bottom3, 7);
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    /**
     * 8 slots: the root plus seven child views.
     */
    public LayoutHomeRecommendSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are remapped to the parent's order; for example centerLineGuide is bindings[3],
     * lineTop is bindings[2] and lineCenter is bindings[4].
     */
    private LayoutHomeRecommendSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[2]
            );
        // The root here is a ShapeConstraintLayout, so slot 0 is cast to that type.
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so the view can
        // later be mapped back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, leaving the binding pending until
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written inside blocks that hold this object's lock.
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
        // Returns true for any variable id, without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (count 0), so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect; the views are left as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
