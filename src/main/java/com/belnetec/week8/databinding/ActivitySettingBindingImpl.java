/*
 * Builds the settings binding by walking the root's view tree once and casting each found view
 * into the superclass fields. A static table assigns each view id a slot, mapBindings fills a
 * 25-slot array from it, and the private constructor passes the slots on in the superclass's
 * parameter order. The layout has no variables or observed fields, so binding state is a single
 * dirty flag. Construction calls invalidateAll, which sets the flag and schedules a rebind, and
 * executeBindings later clears it without touching any view; all flag access happens inside
 * synchronized(this).
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to array slot; slot 0 is reserved for the root, so entries run 1 to 24 and
        // the size passed to mapBindings must be 25, one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.tv_account, 4);
        sViewsWithIds.put(R.id.cl_account_and_security, 5);
        sViewsWithIds.put(R.id.bind_mobile, 6);
        sViewsWithIds.put(R.id.bind_wechat, 7);
        sViewsWithIds.put(R.id.account_cancellation, 8);
        sViewsWithIds.put(R.id.tv_notice, 9);
        sViewsWithIds.put(R.id.rl_notice, 10);
        sViewsWithIds.put(R.id.setting_clear_cache, 11);
        sViewsWithIds.put(R.id.setting_notice, 12);
        sViewsWithIds.put(R.id.more_setting, 13);
        sViewsWithIds.put(R.id.tv_about_us, 14);
        sViewsWithIds.put(R.id.cl_about_app, 15);
        sViewsWithIds.put(R.id.black_list, 16);
        sViewsWithIds.put(R.id.comments_and_feedback, 17);
        sViewsWithIds.put(R.id.about_us, 18);
        sViewsWithIds.put(R.id.setting_current_version, 19);
        sViewsWithIds.put(R.id.tv_current_version, 20);
        sViewsWithIds.put(R.id.display_version, 21);
        sViewsWithIds.put(R.id.version_space, 22);
        sViewsWithIds.put(R.id.version_point, 23);
        sViewsWithIds.put(R.id.bt_logout, 24);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because the super call needs the
        // filled array as arguments; for example the view with id about_us lands in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: bindings[18]
        // becomes aboutUs, bindings[8] accountCancellation, bindings[6] bindMobile, and so on; a
        // view of the wrong type at any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[18]
            , (com.belnetec.common.widget.SettingItem) bindings[8]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (com.belnetec.common.widget.SettingItem) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[24]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.belnetec.common.widget.SettingItem) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.belnetec.common.widget.SettingItem) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.belnetec.common.widget.SettingItem) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.belnetec.common.widget.SettingItem) bindings[12]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (com.hjq.shape.view.ShapeView) bindings[23]
            , (android.widget.Space) bindings[22]
            );
        // Slot 0 is the layout root, kept privately because no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, since it schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
