/*
 * Holds final references to the three buttons of the bottom_dialog_fragment_dynamic_select layout:
 * select image, select video and cancel. The static inflate methods create that layout and return
 * the binding, and the bind methods wrap a view tree that already exists. The overloads that take
 * no component use DataBindingUtil's default component and delegate to the deprecated forms. The
 * protected constructor is called by a subclass that has already located the views, so the fields
 * never change after construction.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class BottomDialogFragmentDynamicSelectBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btSelectImage;
    @NonNull
    public final RTextView btSelectVideo;
    @NonNull
    public final RTextView btnCancel;
    /**
     * Stores the three views in the order given. _localFieldCount is forwarded unchanged to
     * ViewDataBinding, which uses it for observed fields.
     */
    protected BottomDialogFragmentDynamicSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RTextView btSelectImage, RTextView btSelectVideo, RTextView btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSelectImage = btSelectImage;
        this.btSelectVideo = btSelectVideo;
        this.btnCancel = btnCancel;
    }
    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the new tree out of root, which then only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, typed
        // as this class.
        return ViewDataBinding.<BottomDialogFragmentDynamicSelectBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_dynamic_select, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root view receives no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // somewhere.
        return ViewDataBinding.<BottomDialogFragmentDynamicSelectBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_dynamic_select, null, false, component);
    }
    @NonNull
    public static BottomDialogFragmentDynamicSelectBinding bind(@NonNull View view) {
        // The view should be the root of this same layout, because the lookup is keyed on its
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentDynamicSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when the binding produced for this layout id is of this class.
        return (BottomDialogFragmentDynamicSelectBinding)bind(component, view, R.layout.bottom_dialog_fragment_dynamic_select);
    }
}
