/*
 * Concrete binding for fragment_home. A static table numbers the eighteen view ids as slots 1 to
 * 18, and mapBindings fills a nineteen-slot array from the root, where slot 0 is the root
 * ConstraintLayout. The private constructor casts each slot and forwards them to the parent in the
 * same order. No variables or observable fields exist, so the rebind cycle only sets and clears
 * mDirtyFlags.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the alphabetical order of the id names, and each one must equal the
        // index cast in the private constructor.
        sViewsWithIds.put(R.id.bt_close_filter, 1);
        sViewsWithIds.put(R.id.bt_modify_filter, 2);
        sViewsWithIds.put(R.id.bt_open_location, 3);
        sViewsWithIds.put(R.id.cl_filter, 4);
        sViewsWithIds.put(R.id.cl_refresh_location, 5);
        sViewsWithIds.put(R.id.cl_select_city, 6);
        sViewsWithIds.put(R.id.close_location_tip, 7);
        sViewsWithIds.put(R.id.filter_recycler, 8);
        sViewsWithIds.put(R.id.home_tab_layout, 9);
        sViewsWithIds.put(R.id.home_title_recommend_recycler, 10);
        sViewsWithIds.put(R.id.home_view_pager, 11);
        sViewsWithIds.put(R.id.iv_home_refresh_location, 12);
        sViewsWithIds.put(R.id.no_filter_group, 13);
        sViewsWithIds.put(R.id.pag_custom_view, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.rl_location_permission_not_enabled, 16);
        // Example: R.id.sl_filter is slot 17, so bindings[17] is passed as a plain View in the
        // seventeenth view argument.
        sViewsWithIds.put(R.id.sl_filter, 17);
        sViewsWithIds.put(R.id.tv_home_select_city, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus eighteen ids; an id whose slot reached 19 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (com.belnetec.week8.widget.PAGCustomView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the marker tag mapBindings relied on, so the root's plain tag is free for app
        // code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
        // Any id and value are reported as set; nothing is kept.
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
            // Only resets the flag; there are no expressions to apply to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
