/*
 * Fills FragmentAvatarSimilarityBinding from an inflated ConstraintLayout root. A static table
 * gives eighteen view ids their slots, mapBindings collects the views into a nineteen-slot array,
 * and the private constructor casts each slot to its widget type and passes the slots in the order
 * of the parent constructor's parameters. mDirtyFlags, read and written under the instance lock,
 * marks a pending binding pass: invalidateAll sets it and asks for a rebind, and executeBindings
 * clears it. No variables or observable fields are read, so a pass does nothing but reset the
 * flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentAvatarSimilarityBindingImpl extends FragmentAvatarSimilarityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Slot 0 belongs to the root, so ids start at 1; for example R.id.bt_next maps to 17, and
        // bindings[17] becomes btNext.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.auth_image, 3);
        sViewsWithIds.put(R.id.rl_avatar_similarity, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.upload_view, 6);
        sViewsWithIds.put(R.id.bt_reupload, 7);
        sViewsWithIds.put(R.id.iv_avatar_refresh, 8);
        sViewsWithIds.put(R.id.tv_refresh, 9);
        sViewsWithIds.put(R.id.group_avatar_reupload, 10);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 11);
        sViewsWithIds.put(R.id.tv_avatar_similarity_to_me, 12);
        sViewsWithIds.put(R.id.similarity_view, 13);
        sViewsWithIds.put(R.id.tv_continue_improve_infor, 14);
        sViewsWithIds.put(R.id.rl_avatar_similarity_tips, 15);
        sViewsWithIds.put(R.id.tv_avatar_similarity_tips, 16);
        sViewsWithIds.put(R.id.bt_next, 17);
        sViewsWithIds.put(R.id.tv_re_scan_face, 18);
    }

    public FragmentAvatarSimilarityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the eighteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarSimilarityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.belnetec.common.widget.SmartButton) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[15]
            , (com.belnetec.week8.widget.SimilarView) bindings[13]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.belnetec.week8.widget.UploadView) bindings[6]
            );
        // The root comes from slot 0, and the cast throws ClassCastException if it is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can later be matched back to it.
        setRootTag(root);
        // Marks the new binding dirty so the first scheduled pass runs.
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
        // Reports every id as set and keeps no value, since executeBindings reads no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
