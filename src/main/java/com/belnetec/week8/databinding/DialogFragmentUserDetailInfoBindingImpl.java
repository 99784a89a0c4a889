/*
 * Concrete binding for dialog_fragment_user_detail_info: it finds every view with an id in one
 * pass over the inflated tree and hands them to the abstract parent's constructor. A static table
 * maps each view id to a slot in an array. mapBindings fills that array from the root, with slot 0
 * holding the root itself, and the private constructor casts each slot to its field's type. A
 * single dirty flag marks when a rebind is due. setVariable keeps nothing and no fields are
 * observed, so a rebind only clears that flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class DialogFragmentUserDetailInfoBindingImpl extends DialogFragmentUserDetailInfoBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 45 with no gaps, and
        // slot 0 is left for the root, which is why 46 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.top_bg gets slot 1, so bindings[1] becomes the topBg field in the
        // constructor below.
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.cl_user_detail_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_information_more, 4);
        sViewsWithIds.put(R.id.user_risk_prompt, 5);
        sViewsWithIds.put(R.id.share_view, 6);
        sViewsWithIds.put(R.id.iv_user_avatar, 7);
        sViewsWithIds.put(R.id.avatar_start_top_guideline, 8);
        sViewsWithIds.put(R.id.iv_real_person, 9);
        sViewsWithIds.put(R.id.user_online_state, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.tv_user_nickname, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.iv_newcomer, 14);
        sViewsWithIds.put(R.id.styleLabel_recycler, 15);
        sViewsWithIds.put(R.id.tv_focus_and_fans_num, 16);
        sViewsWithIds.put(R.id.avatar_bottom_space, 17);
        sViewsWithIds.put(R.id.tv_user_sign, 18);
        sViewsWithIds.put(R.id.user_info_recycler, 19);
        sViewsWithIds.put(R.id.cl_wechat_info, 20);
        sViewsWithIds.put(R.id.iv_wechat, 21);
        sViewsWithIds.put(R.id.tv_wechat, 22);
        sViewsWithIds.put(R.id.bt_view_wechat, 23);
        sViewsWithIds.put(R.id.wx_unlocked_tag_guide, 24);
        sViewsWithIds.put(R.id.tv_tag_unlocked_wx, 25);
        sViewsWithIds.put(R.id.cl_operation, 26);
        sViewsWithIds.put(R.id.bt_focus_user, 27);
        sViewsWithIds.put(R.id.iv_focus, 28);
        sViewsWithIds.put(R.id.bt_tv_focus, 29);
        sViewsWithIds.put(R.id.bt_private_chat, 30);
        sViewsWithIds.put(R.id.refresh_layout, 31);
        sViewsWithIds.put(R.id.user_resource_recycler, 32);
        sViewsWithIds.put(R.id.nv_empty_resource, 33);
        sViewsWithIds.put(R.id.cl_empty_resource, 34);
        sViewsWithIds.put(R.id.tv_data_empty, 35);
        sViewsWithIds.put(R.id.tv_uploaded_anything, 36);
        sViewsWithIds.put(R.id.looked_tips_layout, 37);
        sViewsWithIds.put(R.id.tv_looked_title, 38);
        sViewsWithIds.put(R.id.tv_looked_sub_title, 39);
        sViewsWithIds.put(R.id.bt_open_vip, 40);
        sViewsWithIds.put(R.id.cl_transition, 41);
        sViewsWithIds.put(R.id.cl_risk, 42);
        sViewsWithIds.put(R.id.tv_looked_failed_tips, 43);
        sViewsWithIds.put(R.id.cl_loading_view, 44);
        sViewsWithIds.put(R.id.lottie_loading_view, 45);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    /**
     * The data binding library creates the binding for this layout through this constructor.
     * mapBindings walks root once and returns a 46-slot array, placing each view whose id is in
     * sViewsWithIds at its mapped slot.
     */
    public DialogFragmentUserDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks its view by slot. For example, avatarBottomSpace takes bindings[17]
     * because R.id.avatar_bottom_space maps to 17. A slot changed in the table must be changed
     * here too; otherwise the cast fails or, for two views of the same type, the wrong view is
     * bound. The 0 means the base class tracks no observable fields.
     */
    private DialogFragmentUserDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[17]
            , (android.widget.Space) bindings[8]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[27]
            , (com.belnetec.common.widget.SmartButton) bindings[40]
            , (com.belnetec.common.widget.CombinationView) bindings[30]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (com.belnetec.common.widget.SmartButton) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[42]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.belnetec.common.widget.CombinationView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (com.belnetec.common.widget.CombinationView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[31]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (com.belnetec.common.widget.NoPaddingTextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (com.belnetec.week8.widget.CollapsedTextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.ruffian.library.widget.RTextView) bindings[5]
            , (android.widget.Space) bindings[24]
            );
        // Slot 0 holds the root, an RConstraintLayout here; it is kept privately rather than
        // exposed as a public field.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, so getTag on it returns null
        // afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil.getBinding or bind on
        // the same root returns this instance instead of a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets the flag to exactly 1, dropping any other bits, then asks the base class to schedule
     * executeBindings. The lock keeps this write from interleaving with the clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings runs, and again after each
     * invalidateAll, until the next run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, so callers see success whatever id or
     * value they pass.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returning false means no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, marking the pending rebind as done, so hasPendingBindings then returns
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
