/*
 * Makes the binding object for one screen and fills its view fields from the inflated view tree,
 * using a fixed table from view ids to slots of a 13-element array. The public constructor has
 * mapBindings fill that array, and the private constructor casts each slot and passes it to the
 * base class. No expressions are bound. invalidateAll sets the dirty flag to 0x1, executeBindings
 * clears it to 0, and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class ActivityEditWechatIdBindingImpl extends ActivityEditWechatIdBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the array slot that mapBindings fills with the view carrying that id. Slot
        // 0 is kept for the root, so edit_wx lands in bindings[7] and is passed up as a
        // ClearEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bt_save, 2);
        sViewsWithIds.put(R.id.cl_tips, 3);
        sViewsWithIds.put(R.id.iv_er, 4);
        sViewsWithIds.put(R.id.tv_wechat_abnormal, 5);
        sViewsWithIds.put(R.id.tv_wx, 6);
        sViewsWithIds.put(R.id.edit_wx, 7);
        sViewsWithIds.put(R.id.tv_under_review, 8);
        sViewsWithIds.put(R.id.tv_wx_qr, 9);
        sViewsWithIds.put(R.id.cl_add, 10);
        sViewsWithIds.put(R.id.upload_view, 11);
        sViewsWithIds.put(R.id.tv_review_tips, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditWechatIdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve id slots in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditWechatIdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.belnetec.week8.widget.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.belnetec.week8.widget.UploadView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root carried for mapBindings, so that setRootTag can store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs only after every view field is assigned, so the scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is guarded by this object's lock because hasPendingBindings and executeBindings
        // also read or write it.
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
            // Any id is accepted and its value is dropped, because nothing here stores a variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, executing the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
