/*
 * Binds the camera screen layout to twenty named views without any variables or expressions. The
 * public constructor lets mapBindings walk the inflated tree into a 21-slot array, where slot 0 is
 * the root ConstraintLayout and slots 1 to 20 come from the id table. The private constructor
 * casts those slots into the superclass fields, tags the root and schedules a first pass. Because
 * nothing is bound, invalidateAll, executeBindings and hasPendingBindings only set, clear and read
 * one dirty bit.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityGoddessCameraBindingImpl extends ActivityGoddessCameraBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, 1 through 20, leaving slot 0 for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_camera_view, 1);
        sViewsWithIds.put(R.id.ll_title_bar, 2);
        sViewsWithIds.put(R.id.top_status_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_switch_carera, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.iv_example, 7);
        sViewsWithIds.put(R.id.tv_example, 8);
        sViewsWithIds.put(R.id.space_example_left, 9);
        sViewsWithIds.put(R.id.space_example_right, 10);
        sViewsWithIds.put(R.id.space1, 11);
        sViewsWithIds.put(R.id.tv_example_tips, 12);
        sViewsWithIds.put(R.id.iv_take_photo, 13);
        sViewsWithIds.put(R.id.tv_reshoot, 14);
        sViewsWithIds.put(R.id.bt_next, 15);
        sViewsWithIds.put(R.id.cl_loading_view, 16);
        sViewsWithIds.put(R.id.loading_top_frame, 17);
        sViewsWithIds.put(R.id.center_loading_view, 18);
        sViewsWithIds.put(R.id.loading_bottom_frame, 19);
        sViewsWithIds.put(R.id.loading_progress, 20);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoddessCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: 20 id slots plus the root slot, so a new id in the table needs
        // this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGoddessCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // bindings[15] (bt_next) comes first and bindings[1] (custom_camera_view) fourth, while
        // the leading 0 is the count of observed local fields. A cast throws ClassCastException if
        // the view at that id changes type.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.luck.lib.camerax.CustomCameraView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with one bit and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, since this binding has no
        // variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
