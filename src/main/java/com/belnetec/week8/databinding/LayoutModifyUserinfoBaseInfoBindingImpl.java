/*
 * Wires the views of the base-info section of the modify-user-info screen into typed fields and
 * keeps the rebinding state that the data binding runtime checks. The public constructor walks the
 * inflated tree once through mapBindings, using sViewsWithIds to decide which array slot each view
 * lands in. The private constructor then hands those slots to the parent in its parameter order.
 * No variables or observable fields are bound, so a rebind only clears mDirtyFlags, which
 * invalidateAll, hasPendingBindings and executeBindings read and write under the instance lock.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class LayoutModifyUserinfoBaseInfoBindingImpl extends LayoutModifyUserinfoBaseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // 15 ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.tv_gender, 3);
        sViewsWithIds.put(R.id.gender, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.age, 6);
        sViewsWithIds.put(R.id.tv_height_and_weight, 7);
        sViewsWithIds.put(R.id.blank_height_and_weight, 8);
        sViewsWithIds.put(R.id.tv_user_height_and_weight, 9);
        sViewsWithIds.put(R.id.tv_resident_city, 10);
        sViewsWithIds.put(R.id.blank_resident_city, 11);
        sViewsWithIds.put(R.id.resident_city, 12);
        sViewsWithIds.put(R.id.tv_profession, 13);
        sViewsWithIds.put(R.id.blank_profession, 14);
        sViewsWithIds.put(R.id.profession, 15);
    }

    public LayoutModifyUserinfoBaseInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one more than the largest slot in sViewsWithIds; adding a view id
        // with a new slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutModifyUserinfoBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: the first,
        // slot 6, is the view with R.id.age, and slot 0 is the root layout. The 0 tells the base
        // class there are no observable local fields to track.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            );
        // Clears the root's tag before setRootTag stores this binding there, so
        // DataBindingUtil.getBinding on the root returns this object.
        rlUserInfo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears on the rebind pass while other
        // callers may set it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending; the flag starts as all ones and the constructor sets
        // it to 1, so a new binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any id and value, null included, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
