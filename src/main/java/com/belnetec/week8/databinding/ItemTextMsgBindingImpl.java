/*
 * Concrete binding for item_text_msg. The public constructor has mapBindings fill a 15-slot array,
 * with the root in slot 0 and each id'd view in the slot given by the static table. The private
 * constructor casts those slots into the base class's fields. A single long dirty flag links
 * invalidateAll, hasPendingBindings and executeBindings; since no view depends on data, a rebind
 * only clears it.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ItemTextMsgBindingImpl extends ItemTextMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root. Each number must match a cast in the
        // constructor: slot 5 (left_content) becomes leftContent and slot 9 (right_content)
        // becomes rightContent, both as REmojiTextView.
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.cl_left, 2);
        sViewsWithIds.put(R.id.left_avatar, 3);
        sViewsWithIds.put(R.id.left_nickname, 4);
        sViewsWithIds.put(R.id.left_content, 5);
        sViewsWithIds.put(R.id.tv_left_forward, 6);
        sViewsWithIds.put(R.id.cl_right, 7);
        sViewsWithIds.put(R.id.right_avatar, 8);
        sViewsWithIds.put(R.id.right_content, 9);
        sViewsWithIds.put(R.id.read_status, 10);
        sViewsWithIds.put(R.id.message_reject, 11);
        sViewsWithIds.put(R.id.tv_right_forward, 12);
        sViewsWithIds.put(R.id.sending_content, 13);
        sViewsWithIds.put(R.id.sending_av, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTextMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = root + fourteen mapped ids; a smaller count would leave slots past the end
        // unreachable.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTextMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slot indices jump:
        // clLeft gets bindings[2], clRight bindings[7], sendingAv bindings[14], tvMessageTime
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.ruffian.library.widget.RImageView) bindings[3]
            , (com.belnetec.week8.widget.REmojiTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RImageView) bindings[8]
            , (com.belnetec.week8.widget.REmojiTextView) bindings[9]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[14]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound; any nonzero value counts as pending.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the binding work there is.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
