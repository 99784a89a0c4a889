/*
 * Supplies the concrete binding for item_small_picture_preview: one walk of the inflated tree
 * fills a nine-slot array, each slot is cast to its parent field type, and the root is tagged with
 * this binding. There are no variables, so rebinding amounts to clearing a single dirty flag.
 */
package com.belnetec.picture.lib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.picture.lib.R;

/**
* 作为缩略图展示的小图
*/
public class ItemSmallPicturePreviewBindingImpl extends ItemSmallPicturePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the outer root; parent_view is a separate view and takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent_view, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.picture, 3);
        sViewsWithIds.put(R.id.tv_myself, 4);
        sViewsWithIds.put(R.id.iv_burn_after_reading, 5);
        sViewsWithIds.put(R.id.tv_burn_after_reading, 6);
        sViewsWithIds.put(R.id.group_burn_after_reading, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmallPicturePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSmallPicturePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots and parameters run in different orders, so each index must match the table above;
        // group_burn_after_reading is registered at 7, so bindings[7] becomes
        // groupBurnAfterReading.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag that let mapBindings identify the root; setRootTag then links
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero value counts, including the all-ones value the field starts with before
            // the constructor resets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable can be set, so the arguments are ignored and success is always reported.
            return true;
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
