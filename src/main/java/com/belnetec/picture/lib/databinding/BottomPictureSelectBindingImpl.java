/*
 * Concrete bottom_picture_select binding with no variables or expressions, so its binding work
 * reduces to keeping a dirty flag. The constructor collects the view tree into a seven-slot array,
 * casts each slot to its field, and calls invalidateAll so a first pass is scheduled.
 * executeBindings then clears the flag without touching any view.
 */
package com.belnetec.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.R;

public class BottomPictureSelectBindingImpl extends BottomPictureSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 6 here, plus the root in slot 0, give the array size of 7 below.
        sViewsWithIds.put(R.id.iv_bar, 1);
        sViewsWithIds.put(R.id.picture_title, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.group_title, 4);
        sViewsWithIds.put(R.id.complete, 5);
        sViewsWithIds.put(R.id.picture_recycler, 6);
    }

    public BottomPictureSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomPictureSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the crop layouts, slot 0, the root, is passed on as bottomPictureView instead of
        // being kept privately.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.belnetec.picture.lib.widget.ImageRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.bottomPictureView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and requests the first rebind.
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
