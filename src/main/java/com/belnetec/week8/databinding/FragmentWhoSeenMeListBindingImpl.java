/*
 * Concrete binding for FragmentWhoSeenMeListBinding. mapBindings fills an eight-slot array: the
 * root ConstraintLayout at slot 0 and seven views with ids at slots 1 to 7, as listed in
 * sViewsWithIds. The private constructor casts each slot to the type the parent expects, in the
 * parent's parameter order. It then clears the root's tag, stores this binding on the root and
 * calls invalidateAll. mDirtyFlags, guarded by synchronized(this), is the only mutable state:
 * invalidateAll sets it to 0x1 and executeBindings resets it to 0.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentWhoSeenMeListBindingImpl extends FragmentWhoSeenMeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values here are array slots, not view ids: bt_open_vip lands in slot 1 and
        // tv_unlock_who_seen_me in slot 7, and the casts below read them back by those same
        // indices.
        sViewsWithIds.put(R.id.bt_open_vip, 1);
        sViewsWithIds.put(R.id.button_guide_line, 2);
        sViewsWithIds.put(R.id.cl_bottom, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.tv_open_vip, 6);
        sViewsWithIds.put(R.id.tv_unlock_who_seen_me, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWhoSeenMeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the seven mapped ids plus the root in slot 0; a new entry in sViewsWithIds needs
        // this count raised with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentWhoSeenMeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor; swapping bindings[6] and bindings[7]
        // would still compile, since both are TextViews, but would wire each to the other's field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.Space) bindings[2]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout marker from the root before setRootTag puts this binding in its
        // place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the parent fields are assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value is replaced by the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs.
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
            // No views are written here, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
