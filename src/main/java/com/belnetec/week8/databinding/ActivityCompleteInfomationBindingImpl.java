/*
 * Concrete binding for the complete-information layout. A static table gives every id-bearing view
 * a slot, and mapBindings fills those slots from the inflated hierarchy. The constructor casts
 * each slot to the type the parent constructor expects. The layout declares no variables and no
 * observed fields. So invalidation and rebinding only move a single dirty flag between set and
 * cleared, and no view is ever written by this class.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivityCompleteInfomationBindingImpl extends ActivityCompleteInfomationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 28 of the bindings array. Slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.iv_empty_avatar, 3);
        sViewsWithIds.put(R.id.iv_select_pic, 4);
        sViewsWithIds.put(R.id.upload_view, 5);
        sViewsWithIds.put(R.id.change_avatar_guide, 6);
        sViewsWithIds.put(R.id.bt_complete_change_avatar, 7);
        sViewsWithIds.put(R.id.tv_avatar, 8);
        sViewsWithIds.put(R.id.rl_nickname, 9);
        sViewsWithIds.put(R.id.tv_show_name, 10);
        sViewsWithIds.put(R.id.bt_random_nickname, 11);
        sViewsWithIds.put(R.id.rl_male, 12);
        sViewsWithIds.put(R.id.male_checkbox, 13);
        sViewsWithIds.put(R.id.rl_female, 14);
        sViewsWithIds.put(R.id.female_checkbox, 15);
        sViewsWithIds.put(R.id.cl_select_city, 16);
        sViewsWithIds.put(R.id.tv_city, 17);
        sViewsWithIds.put(R.id.tv_select_city, 18);
        sViewsWithIds.put(R.id.iv_city_arr, 19);
        sViewsWithIds.put(R.id.cl_select_age, 20);
        sViewsWithIds.put(R.id.tv_age, 21);
        sViewsWithIds.put(R.id.tv_select_age, 22);
        sViewsWithIds.put(R.id.iv_age_arr, 23);
        sViewsWithIds.put(R.id.cl_invitation_code, 24);
        sViewsWithIds.put(R.id.tv_invitation_code, 25);
        sViewsWithIds.put(R.id.et_invitation_code, 26);
        sViewsWithIds.put(R.id.bt_submit, 27);
        sViewsWithIds.put(R.id.tv_reg_tips, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompleteInfomationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 29 slots, one for each of the 28 mapped ids plus the root. This count must
        // stay above the largest slot in sViewsWithIds, or a mapped view would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityCompleteInfomationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes one slot, cast to the matching parent parameter type. For example,
        // R.id.bt_complete_change_avatar is slot 7, so bindings[7] becomes the first view argument
        // and lands in btCompleteChangeAvatar. Likewise R.id.iv_back is slot 1, cast to
        // FrameLayout, and ends up in ivBack. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.belnetec.common.widget.CombinationView) bindings[11]
            , (com.belnetec.common.widget.SmartButton) bindings[27]
            , (android.widget.Space) bindings[6]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[14]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (com.hjq.shape.view.ShapeTextView) bindings[22]
            , (com.hjq.shape.view.ShapeTextView) bindings[18]
            , (com.ruffian.library.widget.REditText) bindings[10]
            , (com.belnetec.week8.widget.UploadView) bindings[5]
            );
        // Slot 0 is the root view, and the cast requires it to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already read the tags, so the root's plain tag is cleared. setRootTag
        // then stores this binding on root so a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 covers everything. The lock is needed because
                // executeBindings clears the same field when the scheduled rebind runs. The
                // all-ones initializer runs right after the parent constructor returns. Then the
                // constructor's invalidateAll replaces it with 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, and after each invalidateAll, until
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, because no view depends on any
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
