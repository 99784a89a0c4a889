/*
 * Binds the invisibility banner layout without applying any data. The constructor passes six slots
 * from mapBindings to the superclass, tags the root and marks the binding dirty. The dirty flag is
 * the only state. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipActivateBannerInvisibilityBindingImpl extends ItemVipActivateBannerInvisibilityBinding {

    /**
     * Null: the layout includes no other layouts, so there is nothing extra to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for child ids. Slot 0 is kept for the root ConstraintLayout, so mapping starts
     * at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_introduce, 5);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so hasPendingBindings is true before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public ItemVipActivateBannerInvisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots covers the root plus the five mapped views, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVipActivateBannerInvisibilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order does not match the slot numbers. Slot 5 (tv_introduce)
        // precedes slot 4 (tv_title), so each index must match its intended parameter.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, because the layout has no variables to mark dirty one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id while keeping no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always declines a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions run, so the pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
