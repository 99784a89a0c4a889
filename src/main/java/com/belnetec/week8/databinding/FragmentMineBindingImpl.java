/*
 * Wires the fragment_mine layout into 47 slots and keeps two included layouts, the VIP card and
 * the sign-in section, in step with this binding. mapBindings fills the slots using sIncludes and
 * sViewsWithIds; the private constructor passes them to the base class, registers both nested
 * bindings as contained, tags the root and requests a first pass. A single long mDirtyFlags,
 * guarded by synchronizing on this, marks pending work: 0x1 for a sign-in change, 0x2 for a VIP
 * card change, 0x4 for a full refresh. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are each forwarded to both nested bindings.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;

/**
 * 我的Fragment的布局文件
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 47 is the total slot count: 0 for the root, 1 for the container holding the includes, 2
        // and 3 for the nested bindings, and 4 through 46 for views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        // Includes inside the view in slot 1 are paired by position, so the first name goes to
        // slot 2 and the second to slot 3; the VIP card lands in 2 and the sign-in section in 3,
        // and the constructor's casts rely on exactly this pairing.
        sIncludes.setIncludes(1, 
            new String[] {"layout_mine_vip_card", "layout_mine_sign_in"},
            new int[] {2, 3},
            new int[] { com.belnetec.week8.R.layout.layout_mine_vip_card,
                            com.belnetec.week8.R.layout.layout_mine_sign_in});
        // Each id here needs its own slot from 4 upward, since 0 to 3 are already taken by the
        // root, the container and the two includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_bar_image, 4);
        sViewsWithIds.put(com.belnetec.week8.R.id.status_bar_view, 5);
        sViewsWithIds.put(com.belnetec.week8.R.id.cl_tool, 6);
        sViewsWithIds.put(com.belnetec.week8.R.id.rl_certification, 7);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_certification_real_person, 8);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_certification_center, 9);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_certification_arr, 10);
        sViewsWithIds.put(com.belnetec.week8.R.id.online_state, 11);
        sViewsWithIds.put(com.belnetec.week8.R.id.cb_Invite_friends, 12);
        sViewsWithIds.put(com.belnetec.week8.R.id.dynamic_and_function_viewpager, 13);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_mine_avatar, 14);
        sViewsWithIds.put(com.belnetec.week8.R.id.avatar_tag_space, 15);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_real_person, 16);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_take_photo, 17);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_nickname, 18);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_vip, 19);
        sViewsWithIds.put(com.belnetec.week8.R.id.cl_userId, 20);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_userId, 21);
        sViewsWithIds.put(com.belnetec.week8.R.id.copy_userId, 22);
        sViewsWithIds.put(com.belnetec.week8.R.id.user_tag_flow, 23);
        sViewsWithIds.put(com.belnetec.week8.R.id.similarity_view, 24);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_select_vote, 25);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_newcomer, 26);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_user_follow_and_fans, 27);
        sViewsWithIds.put(com.belnetec.week8.R.id.bt_remaining_times, 28);
        sViewsWithIds.put(com.belnetec.week8.R.id.remaining_top_shape, 29);
        sViewsWithIds.put(com.belnetec.week8.R.id.remaining_bottom_shape, 30);
        sViewsWithIds.put(com.belnetec.week8.R.id.display_remaining, 31);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_today_remaining, 32);
        sViewsWithIds.put(com.belnetec.week8.R.id.about_me_recycler, 33);
        sViewsWithIds.put(com.belnetec.week8.R.id.cl_my_dynamic, 34);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_dynamic_icon, 35);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_my_dynamic, 36);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_my_dynamic_num, 37);
        sViewsWithIds.put(com.belnetec.week8.R.id.album_recycle, 38);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_dynamic_arr, 39);
        sViewsWithIds.put(com.belnetec.week8.R.id.mine_banner, 40);
        sViewsWithIds.put(com.belnetec.week8.R.id.rl_other_functions, 41);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_tool, 42);
        sViewsWithIds.put(com.belnetec.week8.R.id.tool_recycler, 43);
        sViewsWithIds.put(com.belnetec.week8.R.id.rl_service_and_support, 44);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_service_and_support, 45);
        sViewsWithIds.put(com.belnetec.week8.R.id.service_and_support_recycler, 46);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 47 passed to mapBindings matches the count used for sIncludes and covers the highest
        // index in use, 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one local field per nested binding, matching ids 0 and 1 in
        // onFieldChange; each cast follows sViewsWithIds, e.g. slot 33, mapped from
        // about_me_recycler, becomes aboutMeRecycler.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.belnetec.common.widget.SmartRecyclerView) bindings[38]
            , (android.widget.Space) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.belnetec.common.widget.NoPaddingTextView) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (com.youth.banner.Banner) bindings[40]
            , (com.belnetec.week8.databinding.LayoutMineSignInBinding) bindings[3]
            , (com.belnetec.week8.databinding.LayoutMineVipCardBinding) bindings[2]
            , (com.belnetec.common.widget.CombinationButton) bindings[11]
            , (com.hjq.shape.view.ShapeView) bindings[30]
            , (com.hjq.shape.view.ShapeView) bindings[29]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[41]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.belnetec.week8.widget.SimilarView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The container in slot 1 holds the two includes but has no field in the base class, so it
        // is kept here and its marker tag is cleared like the root's.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking the nested bindings as contained routes a rebind requested by either of them
        // through this binding.
        setContainedBinding(this.mineSignInLayout);
        setContainedBinding(this.mineVipPrivilege);
        setRootTag(root);
        // Runs after the nested bindings are linked so the first pass reaches them too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any partial bits with the full-refresh bit; the nested
                // bindings are invalidated before requestRebind so the scheduled pass finds work
                // in all three.
                mDirtyFlags = 0x4L;
        }
        mineVipPrivilege.invalidateAll();
        mineSignInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then each nested binding outside it, and
        // returns true as soon as any of the three has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineVipPrivilege.hasPendingBindings()) {
            return true;
        }
        if (mineSignInLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner down lets observable data in the included layouts follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mineVipPrivilege.setLifecycleOwner(lifecycleOwner);
        mineSignInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the sign-in section and 1 is the VIP card; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMineSignInLayout((com.belnetec.week8.databinding.LayoutMineSignInBinding) object, fieldId);
            case 1 :
                return onChangeMineVipPrivilege((com.belnetec.week8.databinding.LayoutMineVipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineSignInLayout(com.belnetec.week8.databinding.LayoutMineSignInBinding mineSignInLayout, int fieldId) {
        switch (fieldId) {
            // Only a change to all fields of the nested binding counts; it ORs in 0x1 so earlier
            // bits survive, e.g. 0x2 becomes 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMineVipPrivilege(com.belnetec.week8.databinding.LayoutMineVipCardBinding mineVipPrivilege, int fieldId) {
        switch (fieldId) {
            // Same rule as the sign-in case, but it sets bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes run, so a change that arrives meanwhile
            // sets a fresh bit and is not lost; then the VIP card and sign-in bindings each run
            // their own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mineVipPrivilege);
        executeBindingsOn(mineSignInLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
