/*
 * Supplies the concrete binding for activity_custom_filter. A static table maps each view id to a
 * slot in an array, and the constructor has mapBindings fill that array from the view tree and
 * passes the slots up to the parent constructor. A dirty-flag word then tracks whether a rebind is
 * pending. invalidateAll sets the flag and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. A rebind writes no view property, so its only work is this flag
 * bookkeeping.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityCustomFilterBindingImpl extends ActivityCustomFilterBinding {

    /**
     * No included layouts are mapped, so this stays null and mapBindings works from the id table
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 29, and slot 0 holds the root, read back below as mboundView0. For
        // example, R.id.bt_open_vip goes to slot 8, which the private constructor casts to
        // SmartButton and passes as btOpenVip.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.fl_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.cl_open_vip_tips, 5);
        sViewsWithIds.put(R.id.iv_newcomer, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.bt_open_vip, 8);
        sViewsWithIds.put(R.id.refresh_layout, 9);
        sViewsWithIds.put(R.id.sl_filter1, 10);
        sViewsWithIds.put(R.id.tv_certification_status, 11);
        sViewsWithIds.put(R.id.display_cert_state, 12);
        sViewsWithIds.put(R.id.tv_similarity, 13);
        sViewsWithIds.put(R.id.display_similarity, 14);
        sViewsWithIds.put(R.id.similarity_view_arr, 15);
        sViewsWithIds.put(R.id.only_male_priority_group, 16);
        sViewsWithIds.put(R.id.priority_view_line, 17);
        sViewsWithIds.put(R.id.tv_priority_view, 18);
        sViewsWithIds.put(R.id.display_priority_view, 19);
        sViewsWithIds.put(R.id.priority_view_arr, 20);
        sViewsWithIds.put(R.id.sl_filter2, 21);
        sViewsWithIds.put(R.id.tv_age, 22);
        sViewsWithIds.put(R.id.display_age, 23);
        sViewsWithIds.put(R.id.tv_distance, 24);
        sViewsWithIds.put(R.id.display_distance, 25);
        sViewsWithIds.put(R.id.tv_city, 26);
        sViewsWithIds.put(R.id.display_city, 27);
        sViewsWithIds.put(R.id.bt_rest_default, 28);
        sViewsWithIds.put(R.id.btn_confirm, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCustomFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 30 is root slot 0 plus the 29 id slots; any slot added to the table must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCustomFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each slot's cast must
        // match the view class in the layout, or a ClassCastException is thrown here during
        // construction.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[8]
            , (com.belnetec.common.widget.SmartButton) bindings[28]
            , (com.belnetec.common.widget.SmartButton) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.hjq.shape.view.ShapeView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.belnetec.common.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that mapBindings read removes the layout marker from the root.
        // setRootTag then records this binding on the root, so DataBindingUtil.getBinding on that
        // view can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the flag set, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces whatever was there, including the all-ones start value;
                // hasPendingBindings only tests for nonzero, so either value means pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the binding's monitor is not held while requestRebind
        // schedules the pass that later reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and any value, including null.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object, so no change can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags and writes to no view, so hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
