/*
 * Declares typed references to the views of the fragment_mine layout that have ids, plus two
 * nested bindings for its included layouts, and static factories that inflate that layout or
 * attach to an existing tree. A concrete subclass supplies every reference through the protected
 * constructor once the tree has been mapped, so callers reach views through these final fields
 * instead of looking them up. Inflation and binding both go through R.layout.fragment_mine, and
 * the overloads without a component argument use the default component from DataBindingUtil.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.NoPaddingTextView;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.SimilarView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

/**
 * 我的Fragment的布局文件
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Fields run in alphabetical order and are set once in the constructor, in the same order as
     * its parameters; a subclass passes them positionally, so adding or removing a field means
     * changing both lists and the subclass's casts together.
     */
    @NonNull
    public final RecyclerView aboutMeRecycler;

    @NonNull
    public final SmartRecyclerView albumRecycle;

    @NonNull
    public final Space avatarTagSpace;

    @NonNull
    public final ConstraintLayout btRemainingTimes;

    @NonNull
    public final ImageView cbInviteFriends;

    @NonNull
    public final ShapeConstraintLayout clMyDynamic;

    @NonNull
    public final ConstraintLayout clTool;

    @NonNull
    public final ConstraintLayout clUserId;

    @NonNull
    public final ImageView copyUserId;

    @NonNull
    public final NoPaddingTextView displayRemaining;

    @NonNull
    public final NestedScrollView dynamicAndFunctionViewpager;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View ivBarImage;

    @NonNull
    public final ImageView ivCertificationArr;

    @NonNull
    public final ImageView ivCertificationRealPerson;

    @NonNull
    public final ImageView ivDynamicArr;

    @NonNull
    public final ImageView ivDynamicIcon;

    @NonNull
    public final ImageFilterView ivMineAvatar;

    @NonNull
    public final ImageView ivNewcomer;

    @NonNull
    public final ImageView ivRealPerson;

    @NonNull
    public final ImageView ivSelectVote;

    @NonNull
    public final ImageView ivTakePhoto;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final Banner mineBanner;

    /**
     * Not a view but the binding of an included layout; its own views are reached through its
     * fields, and the concrete subclass forwards lifecycle, invalidation and pending checks to it.
     */
    @NonNull
    public final LayoutMineSignInBinding mineSignInLayout;

    /**
     * Also a nested binding, handled together with mineSignInLayout in every pass of the concrete
     * subclass.
     */
    @NonNull
    public final LayoutMineVipCardBinding mineVipPrivilege;

    @NonNull
    public final CombinationButton onlineState;

    @NonNull
    public final ShapeView remainingBottomShape;

    @NonNull
    public final ShapeView remainingTopShape;

    @NonNull
    public final RConstraintLayout rlCertification;

    @NonNull
    public final RConstraintLayout rlOtherFunctions;

    @NonNull
    public final RConstraintLayout rlServiceAndSupport;

    @NonNull
    public final RecyclerView serviceAndSupportRecycler;

    @NonNull
    public final SimilarView similarityView;

    @NonNull
    public final TextView statusBarView;

    @NonNull
    public final RecyclerView toolRecycler;

    @NonNull
    public final TextView tvCertificationCenter;

    @NonNull
    public final TextView tvMyDynamic;

    @NonNull
    public final TextView tvMyDynamicNum;

    @NonNull
    public final RTextView tvNickname;

    @NonNull
    public final TextView tvServiceAndSupport;

    @NonNull
    public final TextView tvTodayRemaining;

    @NonNull
    public final TextView tvTool;

    @NonNull
    public final TextView tvUserFollowAndFans;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final Flow userTagFlow;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the concrete
     * subclass passes 2, one for each nested binding.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView aboutMeRecycler, SmartRecyclerView albumRecycle, Space avatarTagSpace, ConstraintLayout btRemainingTimes, ImageView cbInviteFriends, ShapeConstraintLayout clMyDynamic, ConstraintLayout clTool, ConstraintLayout clUserId, ImageView copyUserId, NoPaddingTextView displayRemaining, NestedScrollView dynamicAndFunctionViewpager, View ivBarImage, ImageView ivCertificationArr, ImageView ivCertificationRealPerson, ImageView ivDynamicArr, ImageView ivDynamicIcon, ImageFilterView ivMineAvatar, ImageView ivNewcomer, ImageView ivRealPerson, ImageView ivSelectVote, ImageView ivTakePhoto, ImageView ivVip, Banner mineBanner, LayoutMineSignInBinding mineSignInLayout, LayoutMineVipCardBinding mineVipPrivilege, CombinationButton onlineState, ShapeView remainingBottomShape, ShapeView remainingTopShape, RConstraintLayout rlCertification, RConstraintLayout rlOtherFunctions, RConstraintLayout rlServiceAndSupport, RecyclerView serviceAndSupportRecycler, SimilarView similarityView, TextView statusBarView, RecyclerView toolRecycler, TextView tvCertificationCenter, TextView tvMyDynamic, TextView tvMyDynamicNum, RTextView tvNickname, TextView tvServiceAndSupport, TextView tvTodayRemaining, TextView tvTool, TextView tvUserFollowAndFans, TextView tvUserId, Flow userTagFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMeRecycler = aboutMeRecycler;
        this.albumRecycle = albumRecycle;
        this.avatarTagSpace = avatarTagSpace;
        this.btRemainingTimes = btRemainingTimes;
        this.cbInviteFriends = cbInviteFriends;
        this.clMyDynamic = clMyDynamic;
        this.clTool = clTool;
        this.clUserId = clUserId;
        this.copyUserId = copyUserId;
        this.displayRemaining = displayRemaining;
        this.dynamicAndFunctionViewpager = dynamicAndFunctionViewpager;
        this.ivBarImage = ivBarImage;
        this.ivCertificationArr = ivCertificationArr;
        this.ivCertificationRealPerson = ivCertificationRealPerson;
        this.ivDynamicArr = ivDynamicArr;
        this.ivDynamicIcon = ivDynamicIcon;
        this.ivMineAvatar = ivMineAvatar;
        this.ivNewcomer = ivNewcomer;
        this.ivRealPerson = ivRealPerson;
        this.ivSelectVote = ivSelectVote;
        this.ivTakePhoto = ivTakePhoto;
        this.ivVip = ivVip;
        this.mineBanner = mineBanner;
        this.mineSignInLayout = mineSignInLayout;
        this.mineVipPrivilege = mineVipPrivilege;
        this.onlineState = onlineState;
        this.remainingBottomShape = remainingBottomShape;
        this.remainingTopShape = remainingTopShape;
        this.rlCertification = rlCertification;
        this.rlOtherFunctions = rlOtherFunctions;
        this.rlServiceAndSupport = rlServiceAndSupport;
        this.serviceAndSupportRecycler = serviceAndSupportRecycler;
        this.similarityView = similarityView;
        this.statusBarView = statusBarView;
        this.toolRecycler = toolRecycler;
        this.tvCertificationCenter = tvCertificationCenter;
        this.tvMyDynamic = tvMyDynamic;
        this.tvMyDynamicNum = tvMyDynamicNum;
        this.tvNickname = tvNickname;
        this.tvServiceAndSupport = tvServiceAndSupport;
        this.tvTodayRemaining = tvTodayRemaining;
        this.tvTool = tvTool;
        this.tvUserFollowAndFans = tvUserFollowAndFans;
        this.tvUserId = tvUserId;
        this.userTagFlow = userTagFlow;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot true the new tree is added to
        // root, with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_mine and returns the binding built for it;
        // the component is passed through untyped and may be null.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // it is attached somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        // Attaches to a tree that is already inflated, such as one created elsewhere, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The base class's static bind resolves the binding for R.layout.fragment_mine; the cast
        // is to this abstract type, so callers see only the fields above, whichever concrete
        // subclass is built.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
