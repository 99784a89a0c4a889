/*
 * Exposes six typed views of the picture_two_sheet layout, two clX/imageX/ivSortX sets, plus
 * static factories that create the binding. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The inflate path ends in
 * inflateInternal with R.layout.picture_two_sheet, and the bind path ends in the base bind with
 * the same layout id.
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

public abstract class PictureTwoSheetBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTwo;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageOne;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageTwo;
    @NonNull
    public final android.widget.ImageView ivSortOne;
    @NonNull
    public final android.widget.ImageView ivSortTwo;
    /**
     * Parameters are ordered by field name (clOne, clTwo, imageOne, imageTwo, ivSortOne,
     * ivSortTwo), and callers must pass views in that order. _localFieldCount goes straight to the
     * base class.
     */
    protected PictureTwoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOne
        , androidx.constraintlayout.widget.ConstraintLayout clTwo
        , androidx.constraintlayout.utils.widget.ImageFilterView imageOne
        , androidx.constraintlayout.utils.widget.ImageFilterView imageTwo
        , android.widget.ImageView ivSortOne
        , android.widget.ImageView ivSortTwo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clTwo = clTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.ivSortOne = ivSortOne;
        this.ivSortTwo = ivSortTwo;
    }

    @NonNull
    public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot reach inflateInternal unchanged. root only supplies layout params
        // unless attachToRoot is true, in which case the view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureTwoSheetBinding>inflateInternal(inflater, R.layout.picture_two_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root view is detached and carries no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PictureTwoSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PictureTwoSheetBinding>inflateInternal(inflater, R.layout.picture_two_sheet, null, false, component);
    }

    public static PictureTwoSheetBinding bind(@NonNull View view) {
        // Use this for an existing tree, such as one set through setContentView. The layout id
        // lets the base bind choose the binding class, and the cast assumes it is a
        // PictureTwoSheetBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    public static PictureTwoSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureTwoSheetBinding)bind(component, view, R.layout.picture_two_sheet);
    }
}
