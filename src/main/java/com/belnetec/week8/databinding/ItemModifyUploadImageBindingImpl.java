/*
 * Gives the image-upload item layout its concrete view binding: six id'd views plus the root
 * ConstraintLayout, with no variables, expressions or observed fields. Construction runs
 * mapBindings once over the inflated tree, casts the found views into the base fields and
 * schedules one rebind. After that only the dirty-flag word changes: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemModifyUploadImageBindingImpl extends ItemModifyUploadImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers in this table, not the order of the base fields, decide where each view
        // lands. Adding an id here means raising the 7 passed to mapBindings, which counts these
        // six slots plus the root.
        sViewsWithIds.put(R.id.iv_pic, 1);
        sViewsWithIds.put(R.id.iv_remove_resource, 2);
        sViewsWithIds.put(R.id.iv_head_avatar_tag, 3);
        sViewsWithIds.put(R.id.iv_burn_after_reading, 4);
        sViewsWithIds.put(R.id.similarity_view, 5);
        sViewsWithIds.put(R.id.upload_view, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemModifyUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemModifyUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, iv_burn_after_reading, comes first because the base constructor takes views in
        // its declared field order. Swapping two ImageView slots would still compile but bind the
        // wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.belnetec.week8.widget.SimilarView) bindings[5]
            , (com.belnetec.week8.widget.UploadView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
