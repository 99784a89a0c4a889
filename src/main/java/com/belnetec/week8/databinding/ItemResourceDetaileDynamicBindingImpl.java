/*
 * Produces the item_resource_detaile_dynamic binding by finding two views once by id and giving
 * them, cast to their widget types, to the parent constructor. A dirty flag guarded by the
 * instance lock records whether a rebind is pending. executeBindings only clears that flag,
 * because nothing is bound to the views.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemResourceDetaileDynamicBindingImpl extends ItemResourceDetaileDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered from 1 because slot 0 holds the root.
        sViewsWithIds.put(R.id.iv_resource_detail_dynamic_image, 1);
        sViewsWithIds.put(R.id.iv_play_video, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemResourceDetaileDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemResourceDetaileDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageFilterView comes from slot 1 and ivPlayVideo from slot 2, as the table assigns;
        // a mismatched index yields the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageFilterView) bindings[1]
            );
        // The root ConstraintLayout is read from slot 0 and kept privately.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Lowers the all-ones initial flag to 0x1 and schedules the first rebind.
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
            // True whenever any bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, though nothing is stored.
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
            // Clears the flag; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
