/*
 * Holds final references to four views of the bottom_dialog_fragment_good_looks layout: an
 * ImageFilterView, a PAGCustomView and two TextViews. Instances come from the static inflate
 * methods, which build that layout, or from the bind methods, which wrap an existing tree. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * versions that do the work. The protected constructor takes the views already located by a
 * subclass, and the fields stay fixed afterwards.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.belnetec.week8.widget.PAGCustomView;

public abstract class BottomDialogFragmentGoodLooksBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView image;
    @NonNull
    public final PAGCustomView pagCustomView;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvGoodLooks;
    /**
     * Assigns each view by parameter, not by position in the layout. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected BottomDialogFragmentGoodLooksBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageFilterView image, PAGCustomView pagCustomView,
        TextView tvDescription, TextView tvGoodLooks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.pagCustomView = pagCustomView;
        this.tvDescription = tvDescription;
        this.tvGoodLooks = tvGoodLooks;
    }
    @NonNull
    public static BottomDialogFragmentGoodLooksBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only lends layout parameters and does not receive the new
        // tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its registered binding, typed as this
        // class.
        return ViewDataBinding.<BottomDialogFragmentGoodLooksBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_good_looks, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogFragmentGoodLooksBinding inflate(LayoutInflater inflater) {
        // With no parent, the root view carries no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false attachToRoot give back a detached root.
        return ViewDataBinding.<BottomDialogFragmentGoodLooksBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_good_looks, null, false, component);
    }
    @NonNull
    public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view) {
        // The view is expected to be the root of this same layout, since the lookup uses its
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentGoodLooksBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only if this layout id maps to a binding of this class.
        return (BottomDialogFragmentGoodLooksBinding)bind(component, view, R.layout.bottom_dialog_fragment_good_looks);
    }
}
