/*
 * Concrete binding for the user resource detail layout. A static table assigns each of 22 view ids
 * a slot number, and the constructor has mapBindings fill an array of 23 slots from the inflated
 * tree. It then casts each slot to its field's type and passes them to the parent in alphabetical
 * parameter order. The layout has no variables or observed fields, so the dirty-flag cycle only
 * tracks whether a rebind is pending. invalidateAll sets the flag and executeBindings clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentUserResourceDetailBindingImpl extends FragmentUserResourceDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of views in the layout, starting at 1 because slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager_compat, 1);
        sViewsWithIds.put(R.id.resource_list_view, 2);
        sViewsWithIds.put(R.id.album_recycler, 3);
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.bt_close, 5);
        sViewsWithIds.put(R.id.iv_user_avatar, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_real_person, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_distance_age, 10);
        sViewsWithIds.put(R.id.bt_focus, 11);
        sViewsWithIds.put(R.id.cl_transition, 12);
        sViewsWithIds.put(R.id.cl_open_vip_tips, 13);
        sViewsWithIds.put(R.id.tv_newcomer, 14);
        sViewsWithIds.put(R.id.tv_open_vip, 15);
        sViewsWithIds.put(R.id.bt_open_vip, 16);
        sViewsWithIds.put(R.id.cl_loading_view, 17);
        sViewsWithIds.put(R.id.loading_progress, 18);
        sViewsWithIds.put(R.id.cl_menu, 19);
        sViewsWithIds.put(R.id.bt_view_wechat, 20);
        sViewsWithIds.put(R.id.bt_send_msg, 21);
        // The highest slot is 22, which sets the array size used in the public constructor.
        sViewsWithIds.put(R.id.bt_next, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserResourceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots, for the root at 0 plus the 22 mapped ids; a smaller count would leave the
        // highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUserResourceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow argument order. For example, albumRecycler takes slot 3
        // (album_recycler) and btNext takes slot 22 (bt_next), so each cast must stay paired with
        // its own field.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (com.belnetec.common.widget.CombinationButton) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (com.belnetec.common.widget.CombinationView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.belnetec.common.widget.CombinationView) bindings[21]
            , (com.belnetec.common.widget.CombinationView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (com.belnetec.common.widget.FastNestedScrollCompat) bindings[1]
            );
        // The root is kept privately as a ConstraintLayout and not exposed through a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout, now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that lookups from that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole layout dirty, because there are no separate
                // variables to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it during this call.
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
        // Returns true for any variable id but stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the local field count is 0, so no change ever
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only clears the flag and ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
