/*
 * Builds the concrete binding for item_vip_banner_female6. The constructor collects the root and
 * its nine id-bearing views through mapBindings, hands the views to the abstract parent, and marks
 * the binding dirty. No variables or observable fields exist here, so the cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears mDirtyFlags and never touches a view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

public class ItemVipBannerFemale6BindingImpl extends ItemVipBannerFemale6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 10 slots for these nine ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.space1_top, 3);
        sViewsWithIds.put(R.id.space1_start, 4);
        sViewsWithIds.put(R.id.space2_start, 5);
        sViewsWithIds.put(R.id.space4_bottom, 6);
        sViewsWithIds.put(R.id.space4_end, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_introduce, 9);
    }
    @NonNull
    private final RConstraintLayout mboundView0;

    public ItemVipBannerFemale6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array. For example, the view with id
        // iv_avatar lands at index 2 and becomes ivAvatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemVipBannerFemale6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RImageView) bindings[2]
            , (ImageView) bindings[1]
            , (Space) bindings[4]
            , (Space) bindings[3]
            , (Space) bindings[5]
            , (Space) bindings[6]
            , (Space) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        // Index 0 is the root view itself. Its tag is cleared, and setRootTag then records this
        // binding on the root so that a later lookup on the same view finds it.
        this.mboundView0 = (RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll narrows it to 0x1 before scheduling a rebind.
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
            // Any nonzero value, including the 0x1 left by invalidateAll, means executeBindings
            // has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for every id and value.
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
            // Clearing the flags is the whole binding step, so hasPendingBindings returns false
            // right after this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
