/*
 * Concrete binding for dialog_fragment_view_wechat. One pass of mapBindings over the root fills a
 * 15-slot array: slot 0 for the root ConstraintLayout, and slots 1 to 14 for the views whose ids
 * are in the static table. The private constructor then casts each slot into the parent's fields.
 * A single dirty flag, guarded by the instance lock, records whether a rebind is pending. No
 * variables are stored and no fields are observed, so a rebind only clears that flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class DialogFragmentViewWechatBindingImpl extends DialogFragmentViewWechatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so no nested bindings are built for included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.top_bg maps to slot 1, so bindings[1] becomes topBg, cast only to
        // View.
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.unlock_wx_text_guide_line, 2);
        sViewsWithIds.put(R.id.nickname_guide_line, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.bt_close, 5);
        sViewsWithIds.put(R.id.avatar_guideline, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.content_guideline, 8);
        sViewsWithIds.put(R.id.sl_wechat, 9);
        sViewsWithIds.put(R.id.iv_wechat, 10);
        sViewsWithIds.put(R.id.tv_wechat, 11);
        sViewsWithIds.put(R.id.tv_copy_wx, 12);
        sViewsWithIds.put(R.id.tv_wechat_des, 13);
        sViewsWithIds.put(R.id.line, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentViewWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks its slot from the table; for example, btClose takes bindings[5] because
     * R.id.bt_close maps to 5. Keep the table and these arguments in step when ids change.
     */
    private DialogFragmentViewWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[6]
            , (com.belnetec.common.widget.CombinationView) bindings[5]
            , (android.widget.Space) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.hjq.shape.view.ShapeView) bindings[14]
            , (android.widget.Space) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[9]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Space) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping, so getTag on it returns null.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so later lookups by that view return this instance.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings.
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

    /**
     * Keeps nothing and returns true for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    /**
     * Only clears the flag, after which hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
