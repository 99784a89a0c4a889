/*
 * Concrete binding for fragment_selected_voting: it finds the layout's views, hands them to the
 * abstract parent, and keeps a dirty flag that drives rebinding. The static table maps each view
 * id to a slot in a 25-slot array that mapBindings fills by walking the view tree, with slot 0
 * taken by the root. The private constructor reads the slots back by index, tags the root and
 * invalidates itself so that a first pass is requested. No values are bound into the views, so a
 * pass only clears the flag.
 */
package com.belnetec.week8.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class FragmentSelectedVotingBindingImpl extends FragmentSelectedVotingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root. The count 25 passed to mapBindings is
        // the highest slot, 24, plus one, so adding an id here means raising that count.
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.iv_user_avatar, 2);
        sViewsWithIds.put(R.id.tv_age_from, 3);
        sViewsWithIds.put(R.id.display_height_weight, 4);
        sViewsWithIds.put(R.id.image_recycler, 5);
        sViewsWithIds.put(R.id.bottom_selected_layout, 6);
        sViewsWithIds.put(R.id.custom_select_vote_view, 7);
        sViewsWithIds.put(R.id.bar_guide, 8);
        sViewsWithIds.put(R.id.disagree_bar, 9);
        sViewsWithIds.put(R.id.disagree_progress, 10);
        sViewsWithIds.put(R.id.agree_bar, 11);
        sViewsWithIds.put(R.id.agree_progress, 12);
        sViewsWithIds.put(R.id.progress_barrier, 13);
        sViewsWithIds.put(R.id.indicator, 14);
        sViewsWithIds.put(R.id.disagree_percent, 15);
        sViewsWithIds.put(R.id.agree_percent, 16);
        sViewsWithIds.put(R.id.tv_disagree_check, 17);
        sViewsWithIds.put(R.id.disagree_checkbox, 18);
        sViewsWithIds.put(R.id.tv_agree_check, 19);
        sViewsWithIds.put(R.id.agree_checkbox, 20);
        sViewsWithIds.put(R.id.bt_next, 21);
        sViewsWithIds.put(R.id.bottom_choose_layout, 22);
        sViewsWithIds.put(R.id.bt_disagree_select, 23);
        sViewsWithIds.put(R.id.bt_agree_select, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectedVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled slot array, which the private constructor consumes.
        // sIncludes is null because no nested bindings are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSelectedVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed because nothing here is observed. Each argument
        // reads the slot assigned above: for example, R.id.agree_bar is stored at 11, so
        // bindings[11] becomes agreeBar, the first parameter. Changing either side alone shifts
        // views into the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (com.hjq.shape.view.ShapeView) bindings[12]
            , (android.widget.Space) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.belnetec.common.widget.SmartButton) bindings[24]
            , (com.belnetec.common.widget.SmartButton) bindings[23]
            , (com.belnetec.common.widget.CombinationButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (com.hjq.shape.view.ShapeView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        // The root sits at slot 0 whatever the id table holds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any plain tag on the root, so getTag() on it returns null afterwards.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Sets the dirty bit and requests a pass, so hasPendingBindings reports true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write shares this object's lock with the clear in executeBindings, so a set and a
        // clear cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment invalidateAll sets the flag until executeBindings clears it; right
        // after construction it returns true.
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
        // With no expressions to evaluate, clearing the flag under the lock is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
