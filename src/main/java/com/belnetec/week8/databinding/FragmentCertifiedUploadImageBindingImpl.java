/*
 * Builds the concrete binding for the upload image layout. A static table gives 17 view ids slots
 * 1 to 17, and mapBindings fills an 18-element array from the root. The private constructor then
 * hands the slots to the base class in parameter order. Without variables or observed fields,
 * binding work is limited to a dirty flag. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class FragmentCertifiedUploadImageBindingImpl extends FragmentCertifiedUploadImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no nested bindings are mapped.
        sIncludes = null;
        // Slot numbers follow layout position, not field order. image_album_recycler takes the
        // last slot, 17, though its field comes third in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_step2, 3);
        sViewsWithIds.put(R.id.tv_upload_tips, 4);
        sViewsWithIds.put(R.id.rl_image_album, 5);
        sViewsWithIds.put(R.id.tv_self_photo_num, 6);
        sViewsWithIds.put(R.id.tv_album_encryption, 7);
        sViewsWithIds.put(R.id.iv_unlock_question, 8);
        sViewsWithIds.put(R.id.sb_album_encryption, 9);
        sViewsWithIds.put(R.id.barrier_encryption, 10);
        sViewsWithIds.put(R.id.space_album_bottom, 11);
        sViewsWithIds.put(R.id.rl_video_album, 12);
        sViewsWithIds.put(R.id.tv_video_album, 13);
        sViewsWithIds.put(R.id.video_album_recycler, 14);
        sViewsWithIds.put(R.id.video_album_space, 15);
        sViewsWithIds.put(R.id.bt_next, 16);
        sViewsWithIds.put(R.id.image_album_recycler, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCertifiedUploadImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slot 0 for the root plus slots 1 to 17. The length must exceed every slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCertifiedUploadImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index comes from sViewsWithIds; for example, bt_next maps to 16, so bindings[16]
        // becomes btNext. A cast fails with ClassCastException if the view under that id has
        // another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (com.belnetec.common.widget.SmartButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[12]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[9]
            , (android.widget.Space) bindings[11]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.Space) bindings[15]
            );
        // Slot 0 is the root ConstraintLayout; its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keeps this binding on the root view so a later bind returns it.
        setRootTag(root);
        // Starts dirty so a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on the binding, matching the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no declared variables, nothing is stored; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass updates no views; it only clears the flag so hasPendingBindings becomes
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
