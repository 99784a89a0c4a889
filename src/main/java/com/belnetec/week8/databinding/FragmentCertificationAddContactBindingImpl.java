/*
 * Fills FragmentCertificationAddContactBinding from an inflated ConstraintLayout root. Thirteen
 * view ids are mapped to slots 1 to 13, mapBindings gathers the views into a fourteen-slot array,
 * and the private constructor casts each slot and passes them in the order of the parent
 * constructor's parameters. mDirtyFlags, guarded by the instance lock, holds a single pending-pass
 * bit that invalidateAll sets and executeBindings clears, because no variables or observable
 * fields are bound.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentCertificationAddContactBindingImpl extends FragmentCertificationAddContactBinding  {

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

        // Slot 0 is the root; for example R.id.tv_upload_tips maps to 4, and bindings[4] is cast
        // to ShapeTextView to become tvUploadTips.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_step3, 3);
        sViewsWithIds.put(R.id.tv_upload_tips, 4);
        sViewsWithIds.put(R.id.tv_wx, 5);
        sViewsWithIds.put(R.id.edit_wx, 6);
        sViewsWithIds.put(R.id.iv_paste, 7);
        sViewsWithIds.put(R.id.tv_wx_qr, 8);
        sViewsWithIds.put(R.id.cl_add, 9);
        sViewsWithIds.put(R.id.tv_image_tag, 10);
        sViewsWithIds.put(R.id.upload_view, 11);
        sViewsWithIds.put(R.id.tv_review_tips, 12);
        sViewsWithIds.put(R.id.bt_complete_certification, 13);
    }

    public FragmentCertificationAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[13]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[9]
            , (com.belnetec.week8.widget.ClearEditText) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.belnetec.week8.widget.UploadView) bindings[11]
            );
        // The cast throws ClassCastException if the root view in slot 0 is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, and setting it is enough for
                // hasPendingBindings to return true.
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
            // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
