/*
 * Holds the image and tvMax views of the item_voting_image layout and provides the usual inflate
 * and bind entry points. inflate builds the tree and returns the filled subclass instance. bind
 * finds or creates the binding for an existing tree. The deprecated overloads take an explicit
 * component, and the others supply DataBindingUtil's default component.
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

public abstract class ItemVotingImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageFilterView image;

    @NonNull
    public final TextView tvMax;

    /**
     * Fields are set in parameter order, image then tvMax. Both are final and expected non-null.
     */
    protected ItemVotingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageFilterView image, TextView tvMax) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvMax = tvMax;
    }

    @NonNull
    public static ItemVotingImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False only uses root for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVotingImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVotingImageBinding>inflateInternal(inflater, R.layout.item_voting_image, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVotingImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVotingImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned root has no container layout params yet.
        return ViewDataBinding.<ItemVotingImageBinding>inflateInternal(inflater, R.layout.item_voting_image, null, false, component);
    }

    public static ItemVotingImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVotingImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout id through DataBindingUtil and casts the result.
        return (ItemVotingImageBinding)bind(component, view, R.layout.item_voting_image);
    }
}
