/*
 * Binds a refresh-header layout that has several root views and no binding expressions, and
 * exposes four child views to the parent binding class. The public constructor has mapBindings
 * gather those views into a four-slot array, and the private constructor casts them and hands them
 * to the superclass. The only state is the long mDirtyFlags, guarded by this: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, and none of them writes to a
 * view.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonRefreshHeaderBindingImpl extends CommonRefreshHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so none of the four slots can be filled through a view id or an
        // include.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private CommonRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding root. A local field count of 0 means nothing is observed,
        // so onFieldChange has no field to dispatch on.
        super(bindingComponent, roots[0], 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.lottieLoadingView.setTag(null);
        this.srlClassicsArrow.setTag(null);
        this.srlClassicsProgress.setTag(null);
        this.srlClassicsTitle.setTag(null);
        // setRootTag marks every root, not only roots[0]. invalidateAll then replaces the all-ones
        // initial flags with 0x1 and requests the first rebind.
        setRootTag(roots);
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
        // Takes any variable id and discards the value, because there is no variable field to
        // store it in. Callers always get true.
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
