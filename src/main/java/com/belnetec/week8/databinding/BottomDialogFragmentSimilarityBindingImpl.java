/*
 * Looks up the six views of the bottom_dialog_fragment_similarity layout once and passes them to
 * the abstract parent. mapBindings fills an array whose slots follow sViewsWithIds, and the
 * private constructor casts each slot. invalidateAll then schedules a rebind. The layout has no
 * variables or observed fields, so the dirty flag is the only state, and executeBindings merely
 * clears it.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class BottomDialogFragmentSimilarityBindingImpl extends BottomDialogFragmentSimilarityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take 1 through 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_similarity, 2);
        sViewsWithIds.put(R.id.tv_similarity, 3);
        sViewsWithIds.put(R.id.similarity_text_image, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.bt_i_know, 6);
    }
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public BottomDialogFragmentSimilarityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: one for the root and six for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomDialogFragmentSimilarityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor, not the slots. bt_i_know sits at 6, so bindings[6]
        // comes first, cast to RTextView as btIKnow.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The root view has to be an RConstraintLayout, or this cast throws.
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Removes the layout tag that mapping relied on before the binding itself is stored as the
        // root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is set before the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, so hasPendingBindings returns true from here until
                // executeBindings.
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
        // No variable is kept, and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag ends the pending rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
