/*
 * Maps the inflated activity_push_notice_manager tree, rooted at a ConstraintLayout, onto the
 * parent's fields. The id table gives ten views slots 1 to 10, mapBindings fills an eleven-slot
 * array with the root at 0, and the private constructor casts and stores each slot. There are no
 * variables or observable fields, so rebinding only clears mDirtyFlags.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SettingItem;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityPushNoticeManagerBindingImpl extends ActivityPushNoticeManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order here; for example, R.id.refresh_layout gets slot 4, which
        // the constructor casts to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.push_notice_bar, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.message_detail, 5);
        sViewsWithIds.put(R.id.new_attention_notice, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.notification_be_liked, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.other_red_me_notice, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPushNoticeManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of eleven is the ten table entries plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPushNoticeManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (View) bindings[9]
            , (LinearLayout) bindings[1]
            , (SettingItem) bindings[5]
            , (SettingItem) bindings[6]
            , (SettingItem) bindings[8]
            , (SettingItem) bindings[10]
            , (View) bindings[2]
            , (SmartRefreshLayout) bindings[4]
            , (TitleBar) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bindings pending, so the scheduled rebind runs executeBindings once.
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
            // The lock is shared with invalidateAll and executeBindings, the methods that write
            // mDirtyFlags after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, so a caller that sets a variable gets true even though nothing is
        // stored.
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
            // Only clears the flag under the lock, because there are no view values to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
