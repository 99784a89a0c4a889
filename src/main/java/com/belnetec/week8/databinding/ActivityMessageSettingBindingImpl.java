/*
 * Binds the message settings layout to its twenty-six views. A static table numbers each view id
 * from 1 to 26, and mapBindings walks the inflated root and fills a twenty-seven-slot array, with
 * the root ConstraintLayout in slot 0. The private constructor casts the slots into the
 * superclass's alphabetical parameter order. With no variables or expressions, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the instance
 * lock.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

/**
 * 消息设置
 */
public class ActivityMessageSettingBindingImpl extends ActivityMessageSettingBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Table order sets each slot, from title_bar at 1 to new_visitor at 26; a new view can be
     * appended as 27 if the count passed to mapBindings is raised to match.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.cl_auto_reply_when_offline, 4);
        sViewsWithIds.put(R.id.auto_reply_when_offline, 5);
        sViewsWithIds.put(R.id.reply_content, 6);
        sViewsWithIds.put(R.id.et_reply_content, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.send_weChat_business_card, 9);
        sViewsWithIds.put(R.id.cl_app_open_message_setting, 10);
        sViewsWithIds.put(R.id.app_open, 11);
        sViewsWithIds.put(R.id.new_message_popup, 12);
        sViewsWithIds.put(R.id.new_message_beep, 13);
        sViewsWithIds.put(R.id.shock, 14);
        sViewsWithIds.put(R.id.cl_app_not_open_message_setting, 15);
        sViewsWithIds.put(R.id.app_not_open, 16);
        sViewsWithIds.put(R.id.new_message_notification, 17);
        sViewsWithIds.put(R.id.do_not_disturb_mode, 18);
        sViewsWithIds.put(R.id.choose_time_period, 19);
        sViewsWithIds.put(R.id.notifications_show_message_details, 20);
        sViewsWithIds.put(R.id.cl_interactive_reminder, 21);
        sViewsWithIds.put(R.id.interactive_reminder, 22);
        sViewsWithIds.put(R.id.followed, 23);
        sViewsWithIds.put(R.id.liked, 24);
        sViewsWithIds.put(R.id.unlocked, 25);
        sViewsWithIds.put(R.id.new_visitor, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is the root slot 0 plus the 26 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget at that slot. For example, app_not_open is slot 16, so
        // bindings[16] comes first because appNotOpen sorts first; a wrong cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SettingItem) bindings[16]
            , (com.belnetec.common.widget.SettingItem) bindings[11]
            , (com.belnetec.common.widget.SettingItem) bindings[5]
            , (com.belnetec.common.widget.SettingItem) bindings[19]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[10]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[21]
            , (com.belnetec.common.widget.SettingItem) bindings[18]
            , (com.belnetec.week8.widget.ClearEditText) bindings[7]
            , (com.belnetec.common.widget.SettingItem) bindings[23]
            , (com.belnetec.common.widget.SettingItem) bindings[22]
            , (com.belnetec.common.widget.SettingItem) bindings[24]
            , (android.view.View) bindings[8]
            , (com.belnetec.common.widget.SettingItem) bindings[13]
            , (com.belnetec.common.widget.SettingItem) bindings[17]
            , (com.belnetec.common.widget.SettingItem) bindings[12]
            , (com.belnetec.common.widget.SettingItem) bindings[26]
            , (com.belnetec.common.widget.SettingItem) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belnetec.common.widget.SettingItem) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.belnetec.common.widget.SettingItem) bindings[9]
            , (com.belnetec.common.widget.SettingItem) bindings[14]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.belnetec.common.widget.SettingItem) bindings[25]
            );
        // The root is slot 0 and has no field in the superclass, so it is held here; its tag is
        // cleared before setRootTag records this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks one pass pending and schedules it, so a new binding always starts with a rebind
        // queued.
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
            // Reports success for any id while storing nothing, because no variables exist.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; the lock keeps hasPendingBindings from reading a
            // half-written long.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
