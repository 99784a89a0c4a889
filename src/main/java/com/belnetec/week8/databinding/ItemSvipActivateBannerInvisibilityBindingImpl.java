/*
 * Concrete binding for item_svip_activate_banner_invisibility. A single mapBindings pass fills six
 * slots: the root and five id-bearing views. The private constructor rearranges these views into
 * the parent's parameter order, stores the root and marks the binding dirty. The layout has no
 * variables, so each pass only clears the flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemSvipActivateBannerInvisibilityBindingImpl extends ItemSvipActivateBannerInvisibilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 2);
        // iv_avatar takes slot 3 here, which moves tv_title to slot 4 and tv_introduce to slot 5,
        // one slot later than in the common-image binding.
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_introduce, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits start set, so a pass counts as pending from construction onward.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSvipActivateBannerInvisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSvipActivateBannerInvisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views come from slots 5 and 4, in that order. Because both are TextViews, a
        // swapped index would not throw and would simply exchange the title and introduction
        // fields.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageFilterView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, which carried the layout marker, so that setRootTag can
        // store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are set, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, because no variables exist that would need their own
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The argument is not used, and true is returned for every variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, so hasPendingBindings turns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
