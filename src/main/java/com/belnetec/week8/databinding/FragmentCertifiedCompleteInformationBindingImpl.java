/*
 * Builds the concrete binding for the certified complete information layout. A static table gives
 * each identified view a slot number. The public constructor has mapBindings fill a 26-element
 * array, and the private constructor passes those slots to the base class in its parameter order.
 * The layout declares no variables or observable fields. As a result, the rebind cycle only moves
 * a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.week8.R;

public class FragmentCertifiedCompleteInformationBindingImpl extends FragmentCertifiedCompleteInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing nested to expand.
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 25. The slot numbers are the
        // indexes the private constructor reads. For example, R.id.age maps to 11, and
        // bindings[11] is passed as the age argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.tv_step_last, 3);
        sViewsWithIds.put(R.id.rl_my_info, 4);
        sViewsWithIds.put(R.id.tv_nickname, 5);
        sViewsWithIds.put(R.id.nickname, 6);
        sViewsWithIds.put(R.id.arr1, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.gender, 9);
        sViewsWithIds.put(R.id.tv_age, 10);
        sViewsWithIds.put(R.id.age, 11);
        sViewsWithIds.put(R.id.tv_height_weight, 12);
        sViewsWithIds.put(R.id.height_weight, 13);
        sViewsWithIds.put(R.id.arr3, 14);
        sViewsWithIds.put(R.id.tv_resident_city, 15);
        sViewsWithIds.put(R.id.resident_city, 16);
        sViewsWithIds.put(R.id.arr4, 17);
        sViewsWithIds.put(R.id.tv_profession, 18);
        sViewsWithIds.put(R.id.profession, 19);
        sViewsWithIds.put(R.id.arr5, 20);
        sViewsWithIds.put(R.id.tv_personal_introduction, 21);
        sViewsWithIds.put(R.id.tv_about_me, 22);
        sViewsWithIds.put(R.id.rl_about_me, 23);
        sViewsWithIds.put(R.id.tv_sign, 24);
        sViewsWithIds.put(R.id.bt_last_step, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCertifiedCompleteInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length: the root slot plus the 25 mapped ids. It must stay larger than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentCertifiedCompleteInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the view at that id has a different type. The 0 is the
        // observable field count.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[20]
            , (com.belnetec.common.widget.SmartButton) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[23]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[4]
            , (com.belnetec.common.widget.TitleBar) bindings[1]
            , (com.ruffian.library.widget.RTextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the layout root, a ConstraintLayout. Its tag is cleared once mapping has
        // used it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it replaces the all-ones starting value, and either
                // value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write with, so the
            // answer is consistent across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written to; clearing the flags is the whole pass. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
