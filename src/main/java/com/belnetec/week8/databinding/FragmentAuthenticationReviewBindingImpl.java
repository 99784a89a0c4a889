/*
 * Binds the fragment_authentication_review layout, which declares no variables or expressions. A
 * static id-to-slot table drives a single scan of the view tree. The resulting array supplies the
 * parent's view fields, and the root refresh layout goes into its own field. A dirty-flag word
 * under the instance lock tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class FragmentAuthenticationReviewBindingImpl extends FragmentAuthenticationReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the eight ids here take slots 1 to 8, giving the
        // array length of 9 used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_dis, 3);
        sViewsWithIds.put(R.id.tv_hurry_up, 4);
        sViewsWithIds.put(R.id.rl_privilege, 5);
        sViewsWithIds.put(R.id.tv_privilege, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.bt_submit, 8);
    }
    // views
    @NonNull
    private final com.scwang.smart.refresh.layout.SmartRefreshLayout mboundView0;

    public FragmentAuthenticationReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array from root; a slot stays null if its id is not found
        // in the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0];
        // Removes the root's inflation marker tag; setRootTag then stores this binding on root so
        // a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only flag in use; any nonzero value means a rebind is
                // outstanding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so any id returns true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no expression touches the views; the
            // field starts at all ones, so it counts as pending from creation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
