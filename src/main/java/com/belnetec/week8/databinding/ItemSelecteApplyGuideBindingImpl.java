/*
 * Builds the item_selecte_apply_guide binding by mapping two view ids to array slots, casting
 * those slots, and handing the views to the parent constructor. A dirty flag under the instance
 * lock marks whether a rebind is pending. executeBindings resets that flag and updates no view,
 * since no variables or observable fields exist to bind.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RView;

public class ItemSelecteApplyGuideBindingImpl extends ItemSelecteApplyGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, so point takes 1 and text takes 2.
        sViewsWithIds.put(R.id.point, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemSelecteApplyGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root slot plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelecteApplyGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // point reads slot 1 and text slot 2; a wrong index gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (RView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root is read from slot 0, its tag is cleared, and this binding is then registered on
        // it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag starts at all ones; this call sets it to 0x1 and requests the first rebind.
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
            // Any set bit means a rebind is outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing.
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
            // Only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
