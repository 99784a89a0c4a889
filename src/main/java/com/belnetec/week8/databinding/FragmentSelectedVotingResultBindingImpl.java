/*
 * Concrete binding for the result screen that nests the included layout's binding and keeps the
 * two in step. Two dirty bits are tracked: bit 0 is set when the nested binding reports a change
 * of all its properties, and bit 1 is set by a full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on to the nested
 * binding, so it is invalidated, checked, given the same owner and run together with this one.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.BR;
import com.belnetec.week8.R;

public class FragmentSelectedVotingResultBindingImpl extends FragmentSelectedVotingResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 3 slots. Slot 0 is the root, which holds the include
        // placed at slot 1, and the button takes slot 2 from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"select_vote_empty_view_layout"},
            new int[] {1},
            new int[] {R.layout.select_vote_empty_view_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bt_view_record, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectedVotingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the nested binding for the include and stores it at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedVotingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the nested binding, at local id 0.
        super(bindingComponent, root, 1
            , (com.belnetec.common.widget.SmartButton) bindings[2]
            , (com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBinding) bindings[1]
            );
        // Marks this binding as the container of emptyView, so a pass requested by the nested
        // binding is routed through this one.
        setContainedBinding(this.emptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the full-invalidation bit, then invalidates the nested binding
                // too, so both are dirty for the next pass.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clear flag here is not enough: pending work in the nested binding also counts, so
        // after only emptyView is invalidated this still returns true.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner keeps the nested binding observing on the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0, the nested binding, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.belnetec.week8.databinding.SelectVoteEmptyViewLayoutBinding EmptyView, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0 and returns true, which lets a pass follow. Any other
            // fieldId falls through and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared before the nested binding's pending pass runs, so its views
            // update within this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
