/*
 * Concrete binding for item_svip_activate_banner_common_image. A single mapBindings pass fills
 * five slots: the root, then the image, the top container, the title and the introduction. The
 * private constructor passes these to the parent in its alphabetical order, stores the root and
 * schedules a first pass. There are no variables, so a pass only clears the dirty flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemSvipActivateBannerCommonImageBindingImpl extends ItemSvipActivateBannerCommonImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow registration order: vip_privilege_banner_image 1,
        // cl_vip_privilege_banner_top 2, tv_title 3 and tv_introduce 4, with slot 0 reserved for
        // the root.
        sViewsWithIds.put(R.id.vip_privilege_banner_image, 1);
        sViewsWithIds.put(R.id.cl_vip_privilege_banner_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_introduce, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * All bits are set so the binding counts as pending until executeBindings first clears the
     * flag.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSvipActivateBannerCommonImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSvipActivateBannerCommonImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvIntroduce comes from slot 4 and tvTitle from slot 3. Both are TextViews, so swapping
        // these two indices would not fail a cast, but it would silently make each field point at
        // the other view.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the layout marker from the root's plain tag before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this binding uses, then requests the rebind after leaving
                // the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only while the flag is non-zero, which is between an invalidation and
            // the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and the method returns true for any variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole effect of the pass, because the layout binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
