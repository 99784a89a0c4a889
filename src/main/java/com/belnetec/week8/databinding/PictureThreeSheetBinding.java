/*
 * Declares typed handles to the twelve views of the picture_three_sheet layout and the static
 * entry points that produce them. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. The inflate
 * path ends in inflateInternal with R.layout.picture_three_sheet. The bind path passes the same
 * layout id to the base bind for a view tree that already exists. A subclass supplies the actual
 * views through the protected constructor.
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

public abstract class PictureThreeSheetBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Every view field is public final and set once in the constructor, so callers read views
     * directly and the references never change for the life of the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOne;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTwo;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageOne;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageThree;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView imageTwo;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.ImageView ivSortOne;
    @NonNull
    public final android.widget.ImageView ivSortThree;
    @NonNull
    public final android.widget.ImageView ivSortTwo;
    /**
     * The declared types must match the classes the subclass casts to, or construction throws
     * ClassCastException. For example, this must stay an RConstraintLayout and tvMoreNum a
     * TextView.
     */
    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout rlMore;
    @NonNull
    public final android.widget.TextView tvMoreNum;
    /**
     * View parameters come in alphabetical order of field name (clOne, clThree, clTwo, ...), not
     * layout order, and callers must match them by position. _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected PictureThreeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clOne
        , androidx.constraintlayout.widget.ConstraintLayout clThree
        , androidx.constraintlayout.widget.ConstraintLayout clTwo
        , androidx.constraintlayout.utils.widget.ImageFilterView imageOne
        , androidx.constraintlayout.utils.widget.ImageFilterView imageThree
        , androidx.constraintlayout.utils.widget.ImageFilterView imageTwo
        , android.widget.ImageView ivMore
        , android.widget.ImageView ivSortOne
        , android.widget.ImageView ivSortThree
        , android.widget.ImageView ivSortTwo
        , com.ruffian.library.widget.RConstraintLayout rlMore
        , android.widget.TextView tvMoreNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOne = clOne;
        this.clThree = clThree;
        this.clTwo = clTwo;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.imageTwo = imageTwo;
        this.ivMore = ivMore;
        this.ivSortOne = ivSortOne;
        this.ivSortThree = ivSortThree;
        this.ivSortTwo = ivSortTwo;
        this.rlMore = rlMore;
        this.tvMoreNum = tvMoreNum;
    }

    @NonNull
    public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root returns the view unattached whatever attachToRoot says. With a non-null
        // root, the root supplies layout params, and the view is added to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PictureThreeSheetBinding>inflateInternal(inflater, R.layout.picture_three_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    @NonNull
    public static PictureThreeSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PictureThreeSheetBinding>inflateInternal(inflater, R.layout.picture_three_sheet, null, false, component);
    }

    public static PictureThreeSheetBinding bind(@NonNull View view) {
        // Use this when the tree already exists. The layout id tells the base bind which binding
        // class to build for the view, and the cast assumes it is a PictureThreeSheetBinding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // component is a DataBindingComponent, passed as Object
    @Deprecated
    public static PictureThreeSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (PictureThreeSheetBinding)bind(component, view, R.layout.picture_three_sheet);
    }
}
