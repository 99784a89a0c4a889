/*
 * Concrete binding for fragment_mine1. One mapBindings pass over the root fills a 43-slot array,
 * and the constructor casts the slots into the FragmentMine1Binding fields, with three included
 * layouts becoming nested bindings. A dirty-flag long is its only state of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each do their own step and then pass
 * it on to the wallet, VIP-privilege and sign-in bindings, which keeps those bindings in step with
 * this one. A nested binding reports a change through onFieldChange, which sets one flag bit.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;

public class FragmentMine1BindingImpl extends FragmentMine1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 matches the slot count passed to mapBindings. Slot 0 is the root, slot 1 is the
        // container that holds the includes, slots 2 to 4 are the included bindings and slots 5 to
        // 42 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // The includes sit inside the view at slot 1 and land in slots 2, 3 and 4 in the same
        // order as the names and layout ids, so slot 2 holds the wallet binding and slot 4 the
        // sign-in binding.
        sIncludes.setIncludes(1
            , new String[] {"layout_mine_wallet", "layout_mine_vip_privilege", "layout_mine_sign_in"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.layout_mine_wallet,
                R.layout.layout_mine_vip_privilege,
                R.layout.layout_mine_sign_in});
        // Each id maps to its slot, and the super call must read that same slot for the matching
        // field; for example, R.id.about_me_recycler is slot 38 and becomes aboutMeRecycler.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bar_image, 5);
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.cl_tool, 7);
        sViewsWithIds.put(R.id.rl_certification, 8);
        sViewsWithIds.put(R.id.iv_certification_real_person, 9);
        sViewsWithIds.put(R.id.tv_certification_center, 10);
        sViewsWithIds.put(R.id.iv_certification_arr, 11);
        sViewsWithIds.put(R.id.cb_Invite_friends, 12);
        sViewsWithIds.put(R.id.iv_mine_setting, 13);
        sViewsWithIds.put(R.id.iv_wallet, 14);
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.iv_mine_avatar, 16);
        sViewsWithIds.put(R.id.avatar_end_space, 17);
        sViewsWithIds.put(R.id.avatar_bottom_space, 18);
        sViewsWithIds.put(R.id.iv_take_photo, 19);
        sViewsWithIds.put(R.id.tv_nickname, 20);
        sViewsWithIds.put(R.id.iv_real_person, 21);
        sViewsWithIds.put(R.id.iv_vip, 22);
        sViewsWithIds.put(R.id.cl_userId, 23);
        sViewsWithIds.put(R.id.tv_userId, 24);
        sViewsWithIds.put(R.id.copy_userId, 25);
        sViewsWithIds.put(R.id.female_menu_layout, 26);
        sViewsWithIds.put(R.id.rl_super_exposure, 27);
        sViewsWithIds.put(R.id.iv_super_exposure, 28);
        sViewsWithIds.put(R.id.tv_super_exposure, 29);
        sViewsWithIds.put(R.id.female_menu_line1, 30);
        sViewsWithIds.put(R.id.rl_one_click_greeting, 31);
        sViewsWithIds.put(R.id.iv_one_click_greeting, 32);
        sViewsWithIds.put(R.id.tv_one_click_greeting, 33);
        sViewsWithIds.put(R.id.female_menu_line2, 34);
        sViewsWithIds.put(R.id.rl_select_apply, 35);
        sViewsWithIds.put(R.id.iv_select_apply, 36);
        sViewsWithIds.put(R.id.tv_select_apply, 37);
        sViewsWithIds.put(R.id.about_me_recycler, 38);
        sViewsWithIds.put(R.id.mine_banner, 39);
        sViewsWithIds.put(R.id.indicator, 40);
        sViewsWithIds.put(R.id.dynamic_and_function_viewpager, 41);
        sViewsWithIds.put(R.id.bt_mine_send_dynamic, 42);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMine1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once, creating the included bindings as it goes, and returns
        // all 43 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentMine1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked local fields, one per nested binding, matching the three
        // localFieldId cases in onFieldChange. The casts follow the parent's parameter order, so
        // slots are read out of order, starting with 38 for aboutMeRecycler.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[17]
            , (com.belnetec.common.widget.CombinationButton) bindings[42]
            , (com.belnetec.common.widget.CombinationButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[26]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[40]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (com.youth.banner.Banner) bindings[39]
            , (com.belnetec.week8.databinding.LayoutMineSignInBinding) bindings[4]
            , (com.belnetec.week8.databinding.LayoutMineVipPrivilegeBinding) bindings[3]
            , (com.belnetec.week8.databinding.LayoutMineWalletBinding) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[31]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[35]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            );
        // The two containers have no public field, so they are kept here; clearing their tags
        // follows their mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each nested binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.mineSignInLayout);
        setContainedBinding(this.mineVipPrivilege);
        setContainedBinding(this.mineWallet);
        setRootTag(root);
        // Sets flag 0x8 and invalidates the nested bindings too, so the first executeBindings pass
        // covers all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any per-include bits; 0x8 alone stands for a
                // full rebind.
                mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated as well, so each has its own pending work for the
        // next pass.
        mineWallet.invalidateAll();
        mineVipPrivilege.invalidateAll();
        mineSignInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; failing that, any nested binding with pending work still
        // makes this return true.
        if (mineWallet.hasPendingBindings()) {
            return true;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the nested bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mineWallet.setLifecycleOwner(lifecycleOwner);
        mineVipPrivilege.setLifecycleOwner(lifecycleOwner);
        mineSignInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id selects one nested binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMineSignInLayout((com.belnetec.week8.databinding.LayoutMineSignInBinding) object, fieldId);
            case 1 :
                return onChangeMineWallet((com.belnetec.week8.databinding.LayoutMineWalletBinding) object, fieldId);
            case 2 :
                return onChangeMineVipPrivilege((com.belnetec.week8.databinding.LayoutMineVipPrivilegeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineSignInLayout(com.belnetec.week8.databinding.LayoutMineSignInBinding MineSignInLayout, int fieldId) {
        // Only a whole-object change (BR._all) counts: it sets this include's bit and returns
        // true. A change to a single field id marks nothing and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineWallet(com.belnetec.week8.databinding.LayoutMineWalletBinding MineWallet, int fieldId) {
        // For example, a BR._all change from the wallet binding ORs in 0x2, so hasPendingBindings
        // returns true until executeBindings runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineVipPrivilege(com.belnetec.week8.databinding.LayoutMineVipPrivilegeBinding MineVipPrivilege, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before forwarding, so a change raised while the nested bindings
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the only work is running each nested
        // binding's pending bindings, wallet first and sign-in last.
        executeBindingsOn(mineWallet);
        executeBindingsOn(mineVipPrivilege);
        executeBindingsOn(mineSignInLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineSignInLayout
        flag 1 (0x2L): mineWallet
        flag 2 (0x4L): mineVipPrivilege
        flag 3 (0x8L): null
    flag mapping end*/
}
