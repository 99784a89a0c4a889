/*
 * Fills PopupMessageBinding's four view fields from an inflated tree whose root is an
 * RConstraintLayout. mapBindings places the root in slot 0 and the four registered ids in slots 1
 * to 4 of a five-slot array. The private constructor hands those slots to the superclass, and
 * invalidateAll marks the binding dirty. With no variables or observed fields, executeBindings
 * only clears mDirtyFlags.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class PopupMessageBindingImpl extends PopupMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this listing: avatar 1, nickname 2, summary 3, bt_reply 4.
        sViewsWithIds.put(R.id.iv_message_avatar, 1);
        sViewsWithIds.put(R.id.tv_message_nickname, 2);
        sViewsWithIds.put(R.id.tv_message_summary, 3);
        sViewsWithIds.put(R.id.bt_reply, 4);
    }

    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public PopupMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is root slot 0 plus four ids. A new id needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btReply is the first argument but reads slot 4, because bt_reply was registered last.
        super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RTextView) bindings[4]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
                , (com.belnetec.common.widget.HtmlTextView) bindings[2]
                , (com.belnetec.common.widget.HtmlTextView) bindings[3]
        );
        // The root is cast to RConstraintLayout here, so the layout's root element must be that
        // class or construction throws ClassCastException.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
