/*
 * Builds the publish-news binding from an inflated hierarchy whose root is a CoordinatorLayout. A
 * static table assigns each of the nineteen views with ids a slot from 1 to 19, mapBindings fills
 * a twenty-slot array by walking the tree, and the private constructor casts each slot into the
 * matching parent field. Because the layout has no bound variables, the binding lifecycle comes
 * down to the dirty flag: construction marks it dirty and requests a rebind, and executeBindings
 * resets it to zero.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public class ActivityPublishNewsBindingImpl extends ActivityPublishNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the array size of 20 below is these 19 entries plus
        // one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.bt_publish, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.tv_limit_num, 6);
        sViewsWithIds.put(R.id.select_image_recycler, 7);
        sViewsWithIds.put(R.id.bottom_sheet, 8);
        sViewsWithIds.put(R.id.menu_placeholder, 9);
        sViewsWithIds.put(R.id.iv_select_pic, 10);
        sViewsWithIds.put(R.id.iv_emoji, 11);
        sViewsWithIds.put(R.id.tv_show_location, 12);
        sViewsWithIds.put(R.id.sw_location, 13);
        sViewsWithIds.put(R.id.iv_pull_up, 14);
        sViewsWithIds.put(R.id.image_recycler, 15);
        sViewsWithIds.put(R.id.no_album_permission_view, 16);
        sViewsWithIds.put(R.id.tv_open_album_permission, 17);
        sViewsWithIds.put(R.id.tv_permission_tips, 18);
        sViewsWithIds.put(R.id.bt_open_permission, 19);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPublishNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPublishNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast target must match the view class in the layout, or construction throws
        // ClassCastException. For example, slot 19, from R.id.bt_open_permission, must be an
        // RTextView to fill btOpenPermission.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[8]
            , (RTextView) bindings[19]
            , (RTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (AppCompatEditText) bindings[5]
            , (ImageRecyclerView) bindings[15]
            , (ImageView) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[16]
            , (RecyclerView) bindings[7]
            , (SwitchButton) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            );
        // The root is not in the id table. mapBindings places it at index 0, and it is kept
        // privately as the CoordinatorLayout.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind request is made only after the fields and the root tag are
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the current flag value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a flag set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, which matches the zero field count
        // passed to the parent.
        return false;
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
