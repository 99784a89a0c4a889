/*
 * Binds the layout's views and applies no data to them. At construction, mapBindings finds each
 * view listed in sViewsWithIds, puts it in an 11-slot array and hands the slots to the superclass.
 * The layout declares no variables and no observed fields, so the dirty flag is the only state.
 * invalidateAll sets that flag, and executeBindings just clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemVipActivateBannerFRecommendBindingImpl extends ItemVipActivateBannerFRecommendBinding {

    /**
     * No included layouts, so mapBindings gets null and resolves only the ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is the root
     * ConstraintLayout, which needs no entry here.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.space1_top, 4);
        sViewsWithIds.put(R.id.space1_start, 5);
        sViewsWithIds.put(R.id.space2_start, 6);
        sViewsWithIds.put(R.id.space4_bottom, 7);
        sViewsWithIds.put(R.id.space4_end, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_introduce, 10);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public ItemVipActivateBannerFRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size must be one more than the largest slot: 10 mapped slots plus the root at
        // slot 0 gives 11. A smaller count would leave slot 10 out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemVipActivateBannerFRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters follow their own order, not the slot numbers. For example,
        // slot 10 (tv_introduce) is passed before slot 9 (tv_title), so a wrong index hands over
        // the wrong view or fails the cast. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (android.widget.Space) bindings[5]
                , (android.widget.Space) bindings[4]
                , (android.widget.Space) bindings[6]
                , (android.widget.Space) bindings[7]
                , (android.widget.Space) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is the only flag, because there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because the layout has no variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is all a rebind does. After
        // it, hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
