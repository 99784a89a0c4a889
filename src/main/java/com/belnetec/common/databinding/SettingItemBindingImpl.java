/*
 * Binds the views of a settings-row layout to typed fields. A static table gives each view that
 * has an id a slot. The public constructor has the inflated tree walked into a 14-slot array, and
 * the private constructor hands those slots to the parent as typed views. The layout has no
 * variables or observed fields, so the dirty flag only moves between pending after invalidateAll
 * and clear after executeBindings.
 */
package com.belnetec.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnetec.common.R;

public class SettingItemBindingImpl extends SettingItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 13 ids fill slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_content_container, 1);
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.cq_title, 4);
        sViewsWithIds.put(R.id.iv_title_right, 5);
        sViewsWithIds.put(R.id.cq_content, 6);
        sViewsWithIds.put(R.id.space1, 7);
        sViewsWithIds.put(R.id.tv_remark, 8);
        sViewsWithIds.put(R.id.switch_button, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
        sViewsWithIds.put(R.id.end_space, 12);
        sViewsWithIds.put(R.id.setting_divider, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 mapped ids. No layouts are included, so
        // sIncludes stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first view passed
        // is slot 10, the checkbox. The 0 says no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmoothCheckBox) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeView) bindings[13]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[2]
            , (com.belnetec.common.widget.switchbutton.SwitchButton) bindings[9]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then records this binding on the root view, so the root can be
        // matched back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no expressions there is only one dirty bit, so 1 marks the whole binding as
                // needing a rebind.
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
        // Only clears the flags, since there are no expressions to apply. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
