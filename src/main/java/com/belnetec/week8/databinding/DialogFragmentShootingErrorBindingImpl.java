/*
 * Binds dialog_fragment_shooting_error by collecting the root and six views with ids into a
 * seven-slot array through a single mapBindings pass over the tree. The private constructor casts
 * each slot to its view type and passes it to the abstract parent. Because no variables or
 * observed fields exist here, invalidateAll and executeBindings only set and clear a dirty flag
 * that hasPendingBindings reports.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class DialogFragmentShootingErrorBindingImpl extends DialogFragmentShootingErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6, giving the array size of
        // 7; for example R.id.bt_reshoot maps to 5, which the constructor casts to SmartButton for
        // btReshoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_face_not_recognized, 2);
        sViewsWithIds.put(R.id.tv_face_not_recognized, 3);
        sViewsWithIds.put(R.id.tv_tips, 4);
        sViewsWithIds.put(R.id.bt_reshoot, 5);
        sViewsWithIds.put(R.id.iv_dialog_close, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentShootingErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogFragmentShootingErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters are listed in the parent's field order, so slot numbers appear out of
        // sequence; iv_dialog_close in slot 6 comes second.
        super(bindingComponent, root, 0
            , (com.belnetec.common.widget.SmartButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag consumed during mapping, then records this binding on root so it can
        // later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty because nothing finer is tracked;
                // requestRebind below schedules the pass that clears it.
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
        // Returning false reports that no observed field changed, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
