/*
 * Concrete binding for the remain-unlock dialog: it locates the layout's views once, hands them to
 * the abstract parent, and keeps a one-bit dirty flag for the rebind cycle. The static id table
 * tells mapBindings which array slot each view id goes into, and the private constructor casts
 * those slots in the parent's parameter order. No variables or observed fields are handled here,
 * so executeBindings only clears the flag that invalidateAll sets.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class DialogFragmentRemainUnlockBindingImpl extends DialogFragmentRemainUnlockBinding {

    /**
     * Null means there are no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * slots here run from 1 to 20.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_remain_unlock_times, 1);
        sViewsWithIds.put(R.id.fl_close, 2);
        sViewsWithIds.put(R.id.iv_unlock, 3);
        sViewsWithIds.put(R.id.tv_show_remain_unlock_times, 4);
        sViewsWithIds.put(R.id.rl_unlock, 5);
        sViewsWithIds.put(R.id.point1, 6);
        sViewsWithIds.put(R.id.tv_daily_gift, 7);
        sViewsWithIds.put(R.id.group_tip1, 8);
        sViewsWithIds.put(R.id.point2, 9);
        sViewsWithIds.put(R.id.tv_refresh_femal_give_times, 10);
        sViewsWithIds.put(R.id.group_tip2, 11);
        sViewsWithIds.put(R.id.point3, 12);
        sViewsWithIds.put(R.id.tv_refresh_give_times, 13);
        sViewsWithIds.put(R.id.group_tip3, 14);
        sViewsWithIds.put(R.id.rl_vip_privilege_card, 15);
        sViewsWithIds.put(R.id.tv_vip_privilege, 16);
        sViewsWithIds.put(R.id.tv_vip_remain_time, 17);
        sViewsWithIds.put(R.id.tv_open_vip, 18);
        sViewsWithIds.put(R.id.bt_vip_card, 19);
        // For example R.id.bt_submit goes to slot 20, and the constructor reads bindings[20] as
        // btSubmit. A slot changed here without changing the matching cast either fails the cast
        // or swaps two views.
        sViewsWithIds.put(R.id.bt_submit, 20);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogFragmentRemainUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 covers the 20 mapped ids plus the root at index 0. A smaller size
        // leaves no room for the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentRemainUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, then the views in the parent's parameter order, which differs
        // from slot order. Each cast must match the view's type in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[9]
            , (com.ruffian.library.widget.RView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            );
        // Slot 0 is the root, so the root view must be an RConstraintLayout.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on the root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so a flag set here is seen
        // by hasPendingBindings and executeBindings.
        synchronized(this) {
                // One bit is enough because nothing else is tracked. The assignment replaces the
                // all-ones start value instead of adding a bit to it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run, since the flag starts with all
            // bits set and invalidateAll leaves it at 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no variable: variable is ignored and the result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count passed up is 0, so no field is observed and no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to write into the views, so
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
