/*
 * Concrete binding for the personal-information layout: it locates the views once, keeps a
 * dirty-flag word, and drives rebinding of the one included header binding. The public constructor
 * asks mapBindings to walk the root into a 20-slot array, guided by the include table and the
 * id-to-slot map from the static block, and the private constructor casts each slot into a
 * superclass field. Afterwards invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to the header binding, and a whole change reported by that child
 * sets bit 0 of mDirtyFlags. Every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: slot 0 is the root, slot 1 the sticky container, slot 2 the included header,
        // and slots 3 to 19 the views listed below; this size must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The view in slot 1 holds one include of item_personal_info_wechat, whose binding is
        // placed in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_personal_info_wechat"},
            new int[] {2},
            new int[] {com.belnetec.week8.R.layout.item_personal_info_wechat});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot; for example recycler maps to 7, so bindings[7] is
        // later cast to RecyclerView and stored as recycler.
        sViewsWithIds.put(com.belnetec.week8.R.id.line_top, 3);
        sViewsWithIds.put(com.belnetec.week8.R.id.re_upload, 4);
        sViewsWithIds.put(com.belnetec.week8.R.id.space, 5);
        sViewsWithIds.put(com.belnetec.week8.R.id.refresh_layout, 6);
        sViewsWithIds.put(com.belnetec.week8.R.id.recycler, 7);
        sViewsWithIds.put(com.belnetec.week8.R.id.barrier_bottom, 8);
        sViewsWithIds.put(com.belnetec.week8.R.id.bt_edit_information, 9);
        sViewsWithIds.put(com.belnetec.week8.R.id.rl_other, 10);
        sViewsWithIds.put(com.belnetec.week8.R.id.bt_focus, 11);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_like, 12);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_focus, 13);
        sViewsWithIds.put(com.belnetec.week8.R.id.bt_private_chat, 14);
        sViewsWithIds.put(com.belnetec.week8.R.id.iv_chat, 15);
        sViewsWithIds.put(com.belnetec.week8.R.id.tv_pri_chat, 16);
        sViewsWithIds.put(com.belnetec.week8.R.id.cl_loading, 17);
        sViewsWithIds.put(com.belnetec.week8.R.id.loading_space, 18);
        sViewsWithIds.put(com.belnetec.week8.R.id.loading_view, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, reserving field 0 for the header binding that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[11]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[18]
            , (com.belnetec.common.widget.LoadingView) bindings[19]
            , (com.lihang.ShadowLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.oubowu.stickyitemdecoration.StickyHeadContainer) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.belnetec.week8.databinding.ItemPersonalInfoWechatBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to locate the root and the sticky container.
        this.mboundView0.setTag(null);
        this.stickyContainer.setTag(null);
        // Registers the header as a contained binding, tying it to local field 0 so its change
        // reports come back through onFieldChange.
        setContainedBinding(this.wechatHeaderView);
        // Stores this binding on the root view so a later bind or lookup on the same root returns
        // it.
        setRootTag(root);
        // At this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full refresh with no variable behind it; the header is
                // invalidated too, so both refresh on the next pass.
                mDirtyFlags = 0x2L;
        }
        wechatHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, so a caller flushing
        // bindings does not miss it.
        if (wechatHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are stored; any id and value are accepted and reported as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes the same lifecycle owner.
        wechatHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWechatHeaderView((com.belnetec.week8.databinding.ItemPersonalInfoWechatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWechatHeaderView(com.belnetec.week8.databinding.ItemPersonalInfoWechatBinding WechatHeaderView, int fieldId) {
        // Only BR._all, a change to the whole header binding, sets bit 0 and returns true to
        // request a rebind; a single property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the pass, so a change that arrives during it marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending bindings as part of this pass.
        executeBindingsOn(wechatHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wechatHeaderView
        flag 1 (0x2L): null
    flag mapping end*/
}
