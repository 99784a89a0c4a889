/*
 * Binds a banner item layout whose root is a ConstraintLayout. The public constructor has
 * mapBindings collect the root and eleven id-tagged views into an array, and the private
 * constructor casts them into the parent's fields in the parent's parameter order. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings never change a view.
 * The only state is mDirtyFlags: invalidateAll sets it and executeBindings clears it, both under
 * the instance lock, and hasPendingBindings reads it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipActivateBannerMMoreDynamicBindingImpl extends ItemVipActivateBannerMMoreDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the mapped slots run from 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.space1, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.bt_v, 8);
        sViewsWithIds.put(R.id.bt_h, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_introduce, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts non-zero so the binding counts as pending at once; the constructor's invalidateAll
     * then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemVipActivateBannerMMoreDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 is the eleven mapped slots plus the root at index 0. sIncludes is null
        // because no other layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemVipActivateBannerMMoreDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds. For example, bindings[9] holds the view with id
        // bt_h and bindings[1] the one with id vip_privilege_banner_image.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.Space) bindings[3]
            , (android.widget.Space) bindings[4]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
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
        // Reports any id as accepted and stores nothing, since there is no variable to hold.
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
            // Resetting the flag is the whole rebind, so hasPendingBindings reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
