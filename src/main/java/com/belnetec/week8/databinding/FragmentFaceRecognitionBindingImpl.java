/*
 * Maps fragment_face_recognition's view tree into FragmentFaceRecognitionBinding's fields.
 * mapBindings fills a nine-slot array, putting the root ConstraintLayout at index 0 and the eight
 * id-tagged views at the indexes in sViewsWithIds. The private constructor casts each slot into a
 * superclass field and keeps the root privately. No data is bound, so the one dirty bit set by
 * invalidateAll is simply cleared by executeBindings.
 */
package com.belnetec.week8.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.braririo.faceplatform_ui.widget.FaceDetectRoundView;

public class FragmentFaceRecognitionBindingImpl extends FragmentFaceRecognitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes index 0, so ids run from 1 to 8. The highest index of 8 is why
        // mapBindings is asked for 8 + 1 = 9 slots.
        sViewsWithIds.put(R.id.view_finder, 1);
        sViewsWithIds.put(R.id.liveness_surface_layout, 2);
        sViewsWithIds.put(R.id.liveness_face_round, 3);
        sViewsWithIds.put(R.id.cover_preview, 4);
        sViewsWithIds.put(R.id.tips_guide, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.bt_online_service, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentFaceRecognitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count and sViewsWithIds must change together. Otherwise a cast below reads a slot
        // mapBindings never filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFaceRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor. For example, bindings[8] comes first
        // as btOnlineService, and bindings[1] comes last as viewFinder.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageFilterView) bindings[4]
            , (FaceDetectRoundView) bindings[3]
            , (FrameLayout) bindings[2]
            , (Space) bindings[5]
            , (TitleBar) bindings[7]
            , (ShapeTextView) bindings[6]
            , (PreviewView) bindings[1]
            );
        // The root ConstraintLayout is not a superclass field, so it is held here. Its tag is
        // cleared before setRootTag attaches this binding to root.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and setting it keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Accepts any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is ever tracked and this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the rebind does, because no view reads bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
