/*
 * Binds the burn-after-read banner layout and applies no data. Its slot order differs from the
 * sibling bindings: the top ConstraintLayout holds slot 1 and the banner image slot 4. The
 * constructor passes those slots to the superclass and marks the binding dirty. Binding passes
 * then only clear the flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipActivateBannerMBurnAfterReadBindingImpl extends ItemVipActivateBannerMBurnAfterReadBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six child views take slots 1 to 6. Unlike the sibling bindings, cl_vip_privilege_banner_top
     * is first here, and the banner image comes after the guideline and avatar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_introduce, 6);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty before the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemVipActivateBannerMBurnAfterReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 = slots 0 to 6. It must stay above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemVipActivateBannerMBurnAfterReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order diverge. The image in slot 4 goes last, and tv_introduce
        // (6) comes before tv_title (5). The Guideline in slot 2 is cast to its own type.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the binding dirty, because no variables exist.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and discarded, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, resetting the flags completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
