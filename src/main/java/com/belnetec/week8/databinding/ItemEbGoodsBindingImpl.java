/*
 * Concrete binding for item_eb_goods. The public constructor has the library collect the root and
 * seven views with ids into an eight-slot array, and the private constructor casts each slot to
 * its widget type for the base fields. There are no variables or observables. The dirty-flag
 * methods only mark whether the first binding pass is still pending, and executeBindings just
 * clears that mark.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public class ItemEbGoodsBindingImpl extends ItemEbGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The number given to each id is its slot in the mapped array, and the private constructor
        // relies on it. For example, content_container is slot 2 and becomes contentContainer, and
        // rl_border is slot 1 and becomes rlBorder.
        sViewsWithIds.put(R.id.rl_border, 1);
        sViewsWithIds.put(R.id.content_container, 2);
        sViewsWithIds.put(R.id.iv_ecurr, 3);
        sViewsWithIds.put(R.id.tv_eb_num, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.iv_selling, 6);
        sViewsWithIds.put(R.id.give_away, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemEbGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEbGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // the indices run 2, 7, 3, 6, 1, 4, 5.
        super(bindingComponent, root, 0
            , (RConstraintLayout) bindings[2]
            , (RTextView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (RConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (RTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With a single flag bit, setting it to 1 marks everything dirty. requestRebind
                // then schedules executeBindings to clear it.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
