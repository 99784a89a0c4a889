/*
 * Gives final-field access to the eight id'd views of the item_voting_record layout: a cover
 * image, a background shape, two image views, a SimilarView, two text views and a RecyclerView.
 * The static inflate overloads build that layout through inflateInternal and return the filled
 * subclass. The bind overloads wrap a tree already inflated from it. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.belnetec.week8.widget.SimilarView;
import com.hjq.shape.view.ShapeView;

public abstract class ItemVotingRecordBinding extends ViewDataBinding {

    @NonNull
    public final ShapeView bottomBg;

    /**
     * Only the view reference is held. Nothing here sets an adapter or layout manager, so that is
     * left to the caller.
     */
    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final ImageFilterView ivCover;

    @NonNull
    public final ImageView ivNewcomer;

    @NonNull
    public final SimilarView similarityView;

    @NonNull
    public final ImageView svipView;

    @NonNull
    public final TextView tvAgeFrom;

    @NonNull
    public final TextView tvBasicInfo;

    /**
     * The views must be passed in parameter order, which is alphabetical by field name rather than
     * by position in the layout.
     */
    protected ItemVotingRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeView bottomBg, RecyclerView imageRecycler, ImageFilterView ivCover,
        ImageView ivNewcomer, SimilarView similarityView, ImageView svipView, TextView tvAgeFrom,
        TextView tvBasicInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBg = bottomBg;
        this.imageRecycler = imageRecycler;
        this.ivCover = ivCover;
        this.ivNewcomer = ivNewcomer;
        this.similarityView = similarityView;
        this.svipView = svipView;
        this.tvAgeFrom = tvAgeFrom;
        this.tvBasicInfo = tvBasicInfo;
    }

    @NonNull
    public static ItemVotingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the view to root. False only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVotingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVotingRecordBinding>inflateInternal(inflater, R.layout.item_voting_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVotingRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVotingRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the root view has no container layout params until added.
        return ViewDataBinding.<ItemVotingRecordBinding>inflateInternal(inflater, R.layout.item_voting_record, null, false, component);
    }

    public static ItemVotingRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVotingRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id through DataBindingUtil and casts it to this
        // type.
        return (ItemVotingRecordBinding)bind(component, view, R.layout.item_voting_record);
    }
}
