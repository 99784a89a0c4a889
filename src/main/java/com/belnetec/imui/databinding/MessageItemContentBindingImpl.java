/*
 * Binds the message item layout to its views without binding any data. The static table gives 25
 * view ids their slots in an array that mapBindings fills from the inflated tree. The private
 * constructor then passes each slot, cast to its widget type, to the parent binding in a fixed
 * order. The only binding work is on the two view stubs, whose inner bindings run when this
 * binding executes. mDirtyFlags, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it and executeBindings clears it.
 */
package com.belnetec.imui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.belnetec.common.widget.HtmlTextView;
import com.belnetec.imui.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public class MessageItemContentBindingImpl extends MessageItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root layout, which has no entry here, and the ids take slots 1 to
        // 25, which is why the array size given to mapBindings is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_time, 1);
        sViewsWithIds.put(R.id.below_time_space, 2);
        sViewsWithIds.put(R.id.left_checkBox, 3);
        sViewsWithIds.put(R.id.left_avatar, 4);
        sViewsWithIds.put(R.id.tv_left_role, 5);
        sViewsWithIds.put(R.id.left_nickname, 6);
        sViewsWithIds.put(R.id.left_content_container, 7);
        sViewsWithIds.put(R.id.left_content_viewStub, 8);
        sViewsWithIds.put(R.id.left_read_status, 9);
        sViewsWithIds.put(R.id.left_content_space, 10);
        sViewsWithIds.put(R.id.tv_left_forward, 11);
        sViewsWithIds.put(R.id.left_layout_barrier, 12);
        sViewsWithIds.put(R.id.right_checkBox, 13);
        sViewsWithIds.put(R.id.right_avatar, 14);
        sViewsWithIds.put(R.id.right_nickname, 15);
        sViewsWithIds.put(R.id.tv_right_role, 16);
        sViewsWithIds.put(R.id.right_content_container, 17);
        sViewsWithIds.put(R.id.right_content_viewStub, 18);
        sViewsWithIds.put(R.id.read_status, 19);
        sViewsWithIds.put(R.id.message_reject, 20);
        sViewsWithIds.put(R.id.sending_content, 21);
        sViewsWithIds.put(R.id.right_content_space, 22);
        sViewsWithIds.put(R.id.tv_right_forward, 23);
        sViewsWithIds.put(R.id.content_bottom_barrier, 24);
        sViewsWithIds.put(R.id.tv_message_tip, 25);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public MessageItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 26-entry array, indexed by the slot
        // numbers above, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MessageItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's order exactly, and the 0 is the number of
        // observable local fields. Each cast must match the widget declared for that id in the
        // layout, or construction throws ClassCastException. The two stubs are wrapped in
        // ViewStubProxy so they can be inflated later.
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (Barrier) bindings[24]
            , (ImageFilterView) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (Space) bindings[10]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (Barrier) bindings[12]
            , (TextView) bindings[6]
            , (RView) bindings[9]
            , (ImageView) bindings[20]
            , (TextView) bindings[19]
            , (ImageFilterView) bindings[14]
            , (AppCompatCheckBox) bindings[13]
            , (ConstraintLayout) bindings[17]
            , (Space) bindings[22]
            , new ViewStubProxy((ViewStub) bindings[18])
            , (TextView) bindings[15]
            , (ProgressBar) bindings[21]
            , (RTextView) bindings[11]
            , (RTextView) bindings[5]
            , (TextView) bindings[1]
            , (HtmlTextView) bindings[25]
            , (RTextView) bindings[23]
            , (RTextView) bindings[16]
            );
        // Gives the left stub proxy this binding as its container, which the proxy uses when the
        // stub is later inflated.
        this.leftContentViewStub.setContainingBinding(this);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view now that all views have been mapped.
        this.mboundView0.setTag(null);
        this.rightContentViewStub.setContainingBinding(this);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass, so any already inflated stub
        // bindings run without a caller having to invalidate.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is consulted, not whether the stub bindings have
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, a field change never marks this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the work runs, so an invalidate that
            // arrives during the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Only the inflated view stubs have bindings to run
        if (leftContentViewStub.getBinding() != null) {
            // Runs the inflated stub's binding right away, as part of this binding's pass.
            executeBindingsOn(leftContentViewStub.getBinding());
        }
        if (rightContentViewStub.getBinding() != null) {
            executeBindingsOn(rightContentViewStub.getBinding());
        }
    }
    /**
     * Starts with every bit set, so the binding counts as dirty from creation. The constructor's
     * invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
