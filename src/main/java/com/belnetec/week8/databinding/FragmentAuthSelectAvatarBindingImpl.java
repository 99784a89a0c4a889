/*
 * Builds the select-avatar binding. It maps 13 view ids to slots, fills an Object[] by walking the
 * inflated NestedScrollView once, and casts each slot into the superclass fields. The layout has
 * no variables, so one dirty bit marks a pending first pass and executeBindings only clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentAuthSelectAvatarBindingImpl extends FragmentAuthSelectAvatarBinding {

    /**
     * Null because no bound layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are slot indexes 1 to 13; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rl_real_person_authentication_tips, 2);
        sViewsWithIds.put(R.id.tv_auth_tips, 3);
        sViewsWithIds.put(R.id.iv_select_authentication_avatar, 4);
        sViewsWithIds.put(R.id.rl_authentication_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.upload_view, 7);
        sViewsWithIds.put(R.id.bt_reupload, 8);
        sViewsWithIds.put(R.id.iv_avatar_refresh, 9);
        sViewsWithIds.put(R.id.tv_refresh, 10);
        sViewsWithIds.put(R.id.group_avatar_reupload, 11);
        sViewsWithIds.put(R.id.tv_upload_avatar_tips, 12);
        sViewsWithIds.put(R.id.bt_start_certification, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 14 is the array size: 13 id slots plus the root.
     */
    public FragmentAuthSelectAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthSelectAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each cast follows the table; for example, uploadView is
        // bindings[7] because R.id.upload_view maps to 7.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (com.belnetec.common.widget.SmartButton) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.belnetec.week8.widget.UploadView) bindings[7]
            );
        // Slot 0 is the root NestedScrollView, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on the root return this instance.
        setRootTag(root);
        // Runs after all fields are set, since the rebind it schedules may use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Locked like invalidateAll, so readers see either the set flag or the cleared flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
