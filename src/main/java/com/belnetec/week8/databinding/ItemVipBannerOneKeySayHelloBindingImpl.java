/*
 * Binds the one-key say-hello banner layout, whose root is an RConstraintLayout, to
 * ItemVipBannerOneKeySayHelloBinding. mapBindings gathers the root and three id-tagged views, and
 * the private constructor hands them to the parent. No variables exist, so no view is written
 * after construction. mDirtyFlags, locked on the instance, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipBannerOneKeySayHelloBindingImpl extends ItemVipBannerOneKeySayHelloBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 hold the cover and the two text views; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_introduce, 3);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ItemVipBannerOneKeySayHelloBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipBannerOneKeySayHelloBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order puts slot 3 into tvIntroduce and slot 2 into tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the layout's tag on the root before setRootTag links the root to this binding.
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
        // Any id counts as set, though nothing is kept.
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
            // Clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
