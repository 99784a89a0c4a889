/*
 * Wraps an inflated item layout: it collects the root and 20 views that have ids into typed
 * fields, and it keeps a single dirty flag for rebinding. The static table gives each view id a
 * slot in the array that mapBindings fills from the view tree. The private constructor casts each
 * slot to its view type and passes it to the superclass, then tags the root and schedules a first
 * pass. No variables or observable fields are bound, so a binding pass only clears the flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemHomeCarBindingImpl extends ItemHomeCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids here take slots 1 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_start_top_guideline, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_real_person, 3);
        sViewsWithIds.put(R.id.iv_goddess_tag, 4);
        sViewsWithIds.put(R.id.only_vip_can_view_icon, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.tv_info, 9);
        sViewsWithIds.put(R.id.cl_tag, 10);
        sViewsWithIds.put(R.id.similarity_view, 11);
        sViewsWithIds.put(R.id.styleLabel_recycler, 12);
        sViewsWithIds.put(R.id.iv_newcomer, 13);
        sViewsWithIds.put(R.id.iv_select_vote, 14);
        sViewsWithIds.put(R.id.image_recycler, 15);
        sViewsWithIds.put(R.id.iv_device_type, 16);
        sViewsWithIds.put(R.id.tv_no_pic_tip, 17);
        sViewsWithIds.put(R.id.bt_focus, 18);
        sViewsWithIds.put(R.id.bt_private_chat, 19);
        sViewsWithIds.put(R.id.iv_donot_look_him, 20);
    }

    public ItemHomeCarBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 is one more than the highest slot in sViewsWithIds, so slot 0 plus slots 1
        // to 20 all fit in the mapped array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHomeCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.bt_focus maps to slot 18, so bindings[18] arrives as the first CombinationView
        // argument, and the root from slot 0 arrives as the ShapeConstraintLayout.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[1]
            , (com.belnetec.common.widget.CombinationView) bindings[18]
            , (com.belnetec.common.widget.CombinationView) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (com.ruffian.library.widget.RView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.belnetec.week8.widget.SimilarView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            );
        // Clears the tag the root carried during mapping; setRootTag then stores this binding on
        // the root so a later lookup of that view returns it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind here makes a first executeBindings follow
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same instance lock that hasPendingBindings and executeBindings use, so
        // all three see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value; only
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no field is observed and no change
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to apply;
            // hasPendingBindings then reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
