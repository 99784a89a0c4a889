/*
 * Connects a view tree whose root is a SmartRefreshLayout to
 * FragmentAuthenticationSuccessfulBinding. The static table gives nine view ids the slots 1 to 9.
 * The constructor has mapBindings fill a ten-slot array from the inflated root, then passes the
 * slots, cast to their widget types, up to the parent constructor. The long mDirtyFlags, read and
 * written under the instance lock, records whether a binding pass is pending: invalidateAll sets
 * it and asks for a rebind, and executeBindings clears it. No variables or observable fields are
 * read, so a pass does nothing but reset the flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentAuthenticationSuccessfulBindingImpl extends FragmentAuthenticationSuccessfulBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to bit 0x1; zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Slot 0 is kept for the root view, so the table numbers the other views from 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.space, 3);
        sViewsWithIds.put(R.id.tv_dis, 4);
        sViewsWithIds.put(R.id.rl_privilege, 5);
        sViewsWithIds.put(R.id.tv_privilege, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
        sViewsWithIds.put(R.id.btn_cancel_authentication, 9);
    }

    public FragmentAuthenticationSuccessfulBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array at 10, which is the root slot plus one slot per table entry;
        // for example R.id.bt_submit lands in slot 8, and the private constructor casts that slot
        // to RTextView as the first view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root, and the cast throws ClassCastException if the layout root is not
        // a SmartRefreshLayout.
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the view can later be matched back to it.
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
}
