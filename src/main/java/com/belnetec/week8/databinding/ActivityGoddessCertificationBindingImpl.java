/*
 * Concrete binding for the certification layout, with thirteen mapped views and no variables or
 * expressions. mapBindings fills a 14-slot array, with slot 0 as the root ConstraintLayout and
 * slots 1 to 13 taken from the id table. The private constructor casts those slots into the
 * superclass fields, tags the root and requests a first rebind. The dirty flag holds one bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityGoddessCertificationBindingImpl extends ActivityGoddessCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow the ids' order here, while the super call below takes them in field-name
        // order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title_bar, 1);
        sViewsWithIds.put(R.id.top_status_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_goddess_certification, 4);
        sViewsWithIds.put(R.id.tv_popular_tips, 5);
        sViewsWithIds.put(R.id.rl_goddess_certification_tips, 6);
        sViewsWithIds.put(R.id.tv_avatar_similarity_tips, 7);
        sViewsWithIds.put(R.id.tv_official_example, 8);
        sViewsWithIds.put(R.id.iv_official_example_left, 9);
        sViewsWithIds.put(R.id.cb_official_example_left, 10);
        sViewsWithIds.put(R.id.iv_official_example_right, 11);
        sViewsWithIds.put(R.id.cb_official_example_right, 12);
        sViewsWithIds.put(R.id.bt_next, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoddessCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is thirteen id slots plus the root slot; it must grow with the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGoddessCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace by id: bt_next is slot 13 and goes first as btNext, while ll_title_bar is slot 1
        // and is the seventh argument. Each cast throws ClassCastException if a layout view
        // changes type.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.belnetec.common.widget.CombinationButton) bindings[10]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with one bit and schedules a rebind, so
        // hasPendingBindings is true until executeBindings runs.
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
        // Nothing observable is watched, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
