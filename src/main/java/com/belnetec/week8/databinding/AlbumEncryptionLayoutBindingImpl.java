/*
 * Concrete binding for album_encryption_layout. Its public constructor makes one pass over the
 * tree and fills an eight-slot array: the RConstraintLayout root goes in slot 0 and seven
 * id-bearing views go in the slots given by sViewsWithIds. It then casts each slot and passes the
 * views to the parent in that class's alphabetical parameter order. With no variables or
 * expressions, invalidateAll sets one dirty bit and executeBindings only clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class AlbumEncryptionLayoutBindingImpl extends AlbumEncryptionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // As an example, iv_mask at 1 ends up in bindings[1], is cast to ImageFilterView, and
        // becomes the third parent argument, ivMask.
        sViewsWithIds.put(R.id.iv_mask, 1);
        sViewsWithIds.put(R.id.tv_ablum_unlock_tip, 2);
        sViewsWithIds.put(R.id.tv_include_my_photo, 3);
        sViewsWithIds.put(R.id.tv_contains_num, 4);
        sViewsWithIds.put(R.id.sa, 5);
        sViewsWithIds.put(R.id.aa, 6);
        sViewsWithIds.put(R.id.iv_album_unlock, 7);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public AlbumEncryptionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the root plus the seven ids; each index above must be below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlbumEncryptionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the real view type throws ClassCastException here, during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Drops the tag the root carried from the layout; setRootTag then stores this binding on
        // the root for later bind calls.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it narrows that to bit
        // 0 and schedules a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked against executeBindings, which clears the same field from the callback
                // that requestRebind schedules.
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
            // Always true with nothing stored, because the layout has no variables to take.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never receives a real change, because the parent was given a local field count of 0 and
        // so no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
