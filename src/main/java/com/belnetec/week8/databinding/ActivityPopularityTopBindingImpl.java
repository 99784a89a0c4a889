/*
 * Turns the inflated activity_popularity_top hierarchy into a binding. A static table gives each
 * view that has an id a slot, the public constructor has mapBindings walk the tree into a ten-slot
 * array, and the private constructor casts the slots into the parent's fields. The layout binds no
 * variables or expressions, so the dirty-flag cycle only moves mDirtyFlags between set and zero:
 * construction invalidates, requestRebind schedules executeBindings, and executeBindings clears
 * the flag.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public class ActivityPopularityTopBindingImpl extends ActivityPopularityTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout, so ids start at 1. The size of ten passed to
        // mapBindings below is these nine ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.tv_remaining_times, 4);
        sViewsWithIds.put(R.id.bt_buy_times, 5);
        sViewsWithIds.put(R.id.sl_tips, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.bt_open_popularity_top, 8);
        sViewsWithIds.put(R.id.title_bar, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPopularityTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPopularityTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each argument is the slot for its field; for example,
        // btBuyTimes takes bindings[5] because R.id.bt_buy_times was mapped to 5.
        super(bindingComponent, root, 0
            , (SmartButton) bindings[5]
            , (SmartButton) bindings[8]
            , (ShapeConstraintLayout) bindings[6]
            , (Space) bindings[1]
            , (TitleBar) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks bindings as pending. Only bit 0 is used here, and it
                // replaces the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so executing bindings only marks them done;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
