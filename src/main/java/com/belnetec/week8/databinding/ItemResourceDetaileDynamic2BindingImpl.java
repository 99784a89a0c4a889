/*
 * Builds the item_resource_detaile_dynamic2 binding by locating two views by id and passing them
 * to the parent constructor. It then keeps a dirty flag that only records whether a rebind is
 * pending. executeBindings clears that flag without changing any view, because no variables or
 * fields are bound.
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

import com.belnetec.picture.lib.widget.MyPhotoView;
import com.belnetec.week8.R;

public class ItemResourceDetaileDynamic2BindingImpl extends ItemResourceDetaileDynamic2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 1 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_resource_detail_dynamic_image, 1);
        sViewsWithIds.put(R.id.iv_play_video, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemResourceDetaileDynamic2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is root slot 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResourceDetaileDynamic2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivPlayVideo reads slot 2 and the MyPhotoView reads slot 1, matching the table rather
        // than the parameter order. A wrong index returns the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MyPhotoView) bindings[1]
            );
        // The root has no id entry and sits in slot 0; its tag is cleared before this binding is
        // registered on it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags has just been initialized to all ones; invalidateAll sets it to 0x1 and
        // requests the first rebind.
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
            // Any non-zero value means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id while storing nothing.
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
            // Only the flag is reset, under the same lock the other methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
