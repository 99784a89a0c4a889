/*
 * Builds the shoot-comparison binding. It maps 13 view ids to slots, fills a view array from the
 * inflated ConstraintLayout in one walk, and casts each slot into the superclass fields. No
 * variables are declared, so a single dirty bit marks the pending first pass and executeBindings
 * only clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentAuthShootComparisonBindingImpl extends FragmentAuthShootComparisonBinding {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes 1 to 13, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.preview_layout, 3);
        sViewsWithIds.put(R.id.custom_camera_view, 4);
        sViewsWithIds.put(R.id.cl_loading_view, 5);
        sViewsWithIds.put(R.id.loading_top_frame, 6);
        sViewsWithIds.put(R.id.center_loading_view, 7);
        sViewsWithIds.put(R.id.loading_bottom_frame, 8);
        sViewsWithIds.put(R.id.loading_progress, 9);
        sViewsWithIds.put(R.id.tv_take_photo_tips, 10);
        sViewsWithIds.put(R.id.iv_example, 11);
        sViewsWithIds.put(R.id.tv_example, 12);
        sViewsWithIds.put(R.id.bt_shoot_comparison, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the array size: 13 id slots plus the root slot.
     */
    public FragmentAuthShootComparisonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthShootComparisonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast follows the table; for example,
        // btShootComparison is bindings[13] because R.id.bt_shoot_comparison maps to 13.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[13]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.luck.lib.camerax.CustomCameraView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root ConstraintLayout, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on the root reuse this binding.
        setRootTag(root);
        // Kept last so the rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit this layout needs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings has run once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so the flag change is seen consistently.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
