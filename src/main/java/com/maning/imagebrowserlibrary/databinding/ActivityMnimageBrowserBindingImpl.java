/*
 * Binds the activity_mnimage_browser layout to the fields of ActivityMnimageBrowserBinding. A
 * static table assigns each id'd view a slot, mapBindings fills an array of views in that order,
 * and the constructor casts each slot into its typed field. No variables or observable fields
 * exist, so binding only clears a dirty flag.
 */
package com.maning.imagebrowserlibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.maning.imagebrowserlibrary.R;

public class ActivityMnimageBrowserBindingImpl extends ActivityMnimageBrowserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null; 
        // Slot numbers 1 to 7 index the bindings array; slot 0 is the root, which is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_pager, 1);
        sViewsWithIds.put(R.id.rl_indicator, 2);
        sViewsWithIds.put(R.id.circleIndicator, 3);
        sViewsWithIds.put(R.id.numberIndicator, 4);
        sViewsWithIds.put(R.id.ll_custom_view, 5);
        sViewsWithIds.put(R.id.small_gallery, 6);
        sViewsWithIds.put(R.id.forecast_picker, 7);
    }

    public ActivityMnimageBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMnimageBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above: for example, previewPager is taken from
        // slot 1 and smallGallery from slot 6, and a mismatch would throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.maning.imagebrowserlibrary.view.indicator.CircleIndicator) bindings[3]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[6]
            );
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root so the view can be mapped back to it.
        this.browserRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending work is one rebind with nothing
                // to compute.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
