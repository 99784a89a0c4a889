/*
 * Builds the sign-in binding with one mapBindings pass that fills a 19-slot array from the root's
 * tree: slot 0 is the root ConstraintLayout and slots 1 to 18 come from the id table. The private
 * constructor casts each slot into the superclass in its parameter order and keeps the root
 * privately. With no variables or observed fields, rebinding only sets and clears a dirty flag
 * under synchronized(this), starting with invalidateAll at the end of construction.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids take slots 1 to 18 and the array size passed to
        // mapBindings must be 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bar_image, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.cl_about_login, 3);
        sViewsWithIds.put(R.id.login_space, 4);
        sViewsWithIds.put(R.id.iv_add_exposure_value, 5);
        sViewsWithIds.put(R.id.tv_increase_exposure, 6);
        sViewsWithIds.put(R.id.signin_recycler_space, 7);
        sViewsWithIds.put(R.id.sign_in_login_recycler, 8);
        sViewsWithIds.put(R.id.sign_in_login_week_recycler, 9);
        sViewsWithIds.put(R.id.cl_about_dynamic, 10);
        sViewsWithIds.put(R.id.dynamic_space, 11);
        sViewsWithIds.put(R.id.iv_dynamic_add_exposure_value, 12);
        sViewsWithIds.put(R.id.tv_dynamic_increase_exposure, 13);
        sViewsWithIds.put(R.id.dynamic_recycler_space, 14);
        sViewsWithIds.put(R.id.sign_in_dynamic_recycler, 15);
        sViewsWithIds.put(R.id.sign_in_dynamic_week_recycler, 16);
        sViewsWithIds.put(R.id.tv_rule_interpretation, 17);
        sViewsWithIds.put(R.id.tv_rule, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example tv_rule lands in bindings[18], which the private constructor passes as
        // tvRule.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional order of the superclass parameters, not slot order: bindings[10] becomes
        // clAboutDynamic, bindings[3] clAboutLogin, and a view of the wrong type at any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Space) bindings[4]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[15]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[16]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[8]
            , (com.hjq.shape.layout.ShapeRecyclerView) bindings[9]
            , (android.widget.Space) bindings[7]
            , (com.belnetec.common.widget.TitleBar) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the layout root, kept here since no public field exposes it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every assignment, as it schedules executeBindings.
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
