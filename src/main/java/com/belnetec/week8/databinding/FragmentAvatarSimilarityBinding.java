/*
 * Declares the view handles for R.layout.fragment_avatar_similarity and the static ways to obtain
 * a binding for it. Each public final field holds one view of the layout and is set exactly once
 * by the protected constructor, which a concrete subclass calls after it has found the views. The
 * inflate overloads build the view tree and its binding in one step, while bind attaches a binding
 * to a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms, which take the component as a
 * plain Object.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.SimilarView;
import com.belnetec.week8.widget.UploadView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAvatarSimilarityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView authImage;
    @NonNull
    public final SmartButton btNext;
    @NonNull
    public final RTextView btReupload;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view the Group references
     * in the layout.
     */
    @NonNull
    public final Group groupAvatarReupload;
    @NonNull
    public final ImageFilterView ivAvatar;
    @NonNull
    public final ImageView ivAvatarRefresh;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RConstraintLayout rlAvatarSimilarity;
    @NonNull
    public final ShapeConstraintLayout rlAvatarSimilarityTips;
    @NonNull
    public final SimilarView similarityView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvAvatarSimilarityTips;
    @NonNull
    public final TextView tvAvatarSimilarityToMe;
    @NonNull
    public final TextView tvContinueImproveInfor;
    @NonNull
    public final TextView tvReScanFace;
    @NonNull
    public final TextView tvRefresh;
    @NonNull
    public final TextView tvUploadAvatarTips;
    @NonNull
    public final UploadView uploadView;
    /**
     * _localFieldCount goes to the base class as the number of observable fields this binding
     * tracks, and FragmentAvatarSimilarityBindingImpl passes 0; the view arguments are stored
     * exactly as given, in field order.
     */
    protected FragmentAvatarSimilarityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authImage, SmartButton btNext, RTextView btReupload,
            Group groupAvatarReupload, ImageFilterView ivAvatar, ImageView ivAvatarRefresh,
            SmartRefreshLayout refreshLayout, RConstraintLayout rlAvatarSimilarity,
            ShapeConstraintLayout rlAvatarSimilarityTips, SimilarView similarityView,
            TitleBar titleBar, TextView tvAvatarSimilarityTips, TextView tvAvatarSimilarityToMe,
            TextView tvContinueImproveInfor, TextView tvReScanFace, TextView tvRefresh,
            TextView tvUploadAvatarTips, UploadView uploadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authImage = authImage;
        this.btNext = btNext;
        this.btReupload = btReupload;
        this.groupAvatarReupload = groupAvatarReupload;
        this.ivAvatar = ivAvatar;
        this.ivAvatarRefresh = ivAvatarRefresh;
        this.refreshLayout = refreshLayout;
        this.rlAvatarSimilarity = rlAvatarSimilarity;
        this.rlAvatarSimilarityTips = rlAvatarSimilarityTips;
        this.similarityView = similarityView;
        this.titleBar = titleBar;
        this.tvAvatarSimilarityTips = tvAvatarSimilarityTips;
        this.tvAvatarSimilarityToMe = tvAvatarSimilarityToMe;
        this.tvContinueImproveInfor = tvContinueImproveInfor;
        this.tvReScanFace = tvReScanFace;
        this.tvRefresh = tvRefresh;
        this.tvUploadAvatarTips = tvUploadAvatarTips;
        this.uploadView = uploadView;
    }

    /**
     * root only supplies layout parameters for the inflated root view unless attachToRoot is true,
     * in which case the new view is also added to root.
     */
    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_avatar_similarity through the data binding
        // machinery, so the object returned is the concrete binding built for this layout, typed
        // as this class.
        return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAvatarSimilarityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached view without parent layout
        // parameters, so the caller must add the root view to a container itself.
        return ViewDataBinding.<FragmentAvatarSimilarityBinding>inflateInternal(inflater, R.layout.fragment_avatar_similarity, null, false, component);
    }

    public static FragmentAvatarSimilarityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAvatarSimilarityBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from R.layout.fragment_avatar_similarity, and the cast
        // assumes the binding found for that layout id is of this type.
        return (FragmentAvatarSimilarityBinding)bind(component, view, R.layout.fragment_avatar_similarity);
    }
}
