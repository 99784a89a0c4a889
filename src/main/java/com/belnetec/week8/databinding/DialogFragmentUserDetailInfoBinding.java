/*
 * Holds typed references to the views of the dialog_fragment_user_detail_info layout, and offers
 * two ways to get them: inflate that layout, or bind to a view already inflated from it. Every
 * inflate and bind path ends in the data binding library. That library builds the concrete
 * subclass and passes each view into the protected constructor, which stores them in final fields.
 * Callers then use the views through these fields and get the root view through getRoot. Overloads
 * without a component argument look up DataBindingUtil's default component and forward to the
 * deprecated overloads that take one.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.common.widget.CombinationView;
import com.belnetec.common.widget.NoPaddingTextView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.belnetec.week8.widget.CollapsedTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so instances come only from the data binding library's concrete subclass.
 * The fields are public and final, so each field points at the same view for the whole life of the
 * binding.
 */
public abstract class DialogFragmentUserDetailInfoBinding extends ViewDataBinding {
  /**
   * Each field is set once, in the constructor. The NonNull mark tells callers they need no null
   * check before using it.
   */
  @NonNull
  public final Space avatarBottomSpace;

  @NonNull
  public final Space avatarStartTopGuideline;

  @NonNull
  public final ShapeConstraintLayout btFocusUser;

  @NonNull
  public final SmartButton btOpenVip;

  @NonNull
  public final CombinationView btPrivateChat;

  @NonNull
  public final RTextView btTvFocus;

  @NonNull
  public final SmartButton btViewWechat;

  @NonNull
  public final ConstraintLayout clEmptyResource;

  @NonNull
  public final ConstraintLayout clLoadingView;

  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final RConstraintLayout clRisk;

  @NonNull
  public final RConstraintLayout clTransition;

  @NonNull
  public final ConstraintLayout clUserDetailTitle;

  @NonNull
  public final ConstraintLayout clWechatInfo;

  @NonNull
  public final CombinationView ivClose;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final CombinationView ivInformationMore;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ShapeableImageView ivUserAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final NestedScrollView lookedTipsLayout;

  @NonNull
  public final LottieAnimationView lottieLoadingView;

  @NonNull
  public final NestedScrollView nvEmptyResource;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageFilterView shareView;

  @NonNull
  public final RecyclerView styleLabelRecycler;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvDataEmpty;

  @NonNull
  public final TextView tvFocusAndFansNum;

  @NonNull
  public final TextView tvLookedFailedTips;

  @NonNull
  public final TextView tvLookedSubTitle;

  @NonNull
  public final TextView tvLookedTitle;

  @NonNull
  public final NoPaddingTextView tvState;

  @NonNull
  public final ShapeTextView tvTagUnlockedWx;

  @NonNull
  public final TextView tvUploadedAnything;

  @NonNull
  public final TextView tvUserNickname;

  @NonNull
  public final CollapsedTextView tvUserSign;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final RecyclerView userInfoRecycler;

  @NonNull
  public final ShapeConstraintLayout userOnlineState;

  @NonNull
  public final RecyclerView userResourceRecycler;

  @NonNull
  public final RTextView userRiskPrompt;

  @NonNull
  public final Space wxUnlockedTagGuide;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The other
   * parameters follow the field order, and each is stored unchanged. The subclass must pass its
   * arguments in exactly this order. Many parameters share a type, so a swap would still compile
   * yet wire the wrong view: for example, styleLabelRecycler, userInfoRecycler and
   * userResourceRecycler are all RecyclerViews.
   */
  protected DialogFragmentUserDetailInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space avatarBottomSpace, Space avatarStartTopGuideline,
      ShapeConstraintLayout btFocusUser, SmartButton btOpenVip, CombinationView btPrivateChat,
      RTextView btTvFocus, SmartButton btViewWechat, ConstraintLayout clEmptyResource,
      ConstraintLayout clLoadingView, ConstraintLayout clOperation, RConstraintLayout clRisk,
      RConstraintLayout clTransition, ConstraintLayout clUserDetailTitle,
      ConstraintLayout clWechatInfo, CombinationView ivClose, ImageView ivFocus,
      CombinationView ivInformationMore, ImageView ivNewcomer, ImageView ivRealPerson,
      ShapeableImageView ivUserAvatar, ImageView ivVip, ImageView ivWechat,
      NestedScrollView lookedTipsLayout, LottieAnimationView lottieLoadingView,
      NestedScrollView nvEmptyResource, SmartRefreshLayout refreshLayout,
      ImageFilterView shareView, RecyclerView styleLabelRecycler, ImageView topBg,
      TextView tvDataEmpty, TextView tvFocusAndFansNum, TextView tvLookedFailedTips,
      TextView tvLookedSubTitle, TextView tvLookedTitle, NoPaddingTextView tvState,
      ShapeTextView tvTagUnlockedWx, TextView tvUploadedAnything, TextView tvUserNickname,
      CollapsedTextView tvUserSign, TextView tvWechat, RecyclerView userInfoRecycler,
      ShapeConstraintLayout userOnlineState, RecyclerView userResourceRecycler,
      RTextView userRiskPrompt, Space wxUnlockedTagGuide) {
    // The base class keeps the root view here; getRoot returns it later.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBottomSpace = avatarBottomSpace;
    this.avatarStartTopGuideline = avatarStartTopGuideline;
    this.btFocusUser = btFocusUser;
    this.btOpenVip = btOpenVip;
    this.btPrivateChat = btPrivateChat;
    this.btTvFocus = btTvFocus;
    this.btViewWechat = btViewWechat;
    this.clEmptyResource = clEmptyResource;
    this.clLoadingView = clLoadingView;
    this.clOperation = clOperation;
    this.clRisk = clRisk;
    this.clTransition = clTransition;
    this.clUserDetailTitle = clUserDetailTitle;
    this.clWechatInfo = clWechatInfo;
    this.ivClose = ivClose;
    this.ivFocus = ivFocus;
    this.ivInformationMore = ivInformationMore;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivUserAvatar = ivUserAvatar;
    this.ivVip = ivVip;
    this.ivWechat = ivWechat;
    this.lookedTipsLayout = lookedTipsLayout;
    this.lottieLoadingView = lottieLoadingView;
    this.nvEmptyResource = nvEmptyResource;
    this.refreshLayout = refreshLayout;
    this.shareView = shareView;
    this.styleLabelRecycler = styleLabelRecycler;
    this.topBg = topBg;
    this.tvDataEmpty = tvDataEmpty;
    this.tvFocusAndFansNum = tvFocusAndFansNum;
    this.tvLookedFailedTips = tvLookedFailedTips;
    this.tvLookedSubTitle = tvLookedSubTitle;
    this.tvLookedTitle = tvLookedTitle;
    this.tvState = tvState;
    this.tvTagUnlockedWx = tvTagUnlockedWx;
    this.tvUploadedAnything = tvUploadedAnything;
    this.tvUserNickname = tvUserNickname;
    this.tvUserSign = tvUserSign;
    this.tvWechat = tvWechat;
    this.userInfoRecycler = userInfoRecycler;
    this.userOnlineState = userOnlineState;
    this.userResourceRecycler = userResourceRecycler;
    this.userRiskPrompt = userRiskPrompt;
    this.wxUnlockedTagGuide = wxUnlockedTagGuide;
  }

  /**
   * When attachToParent is true, the inflated root is added to parent. Passing a parent with false
   * still turns the root's layout_ attributes into layout params for that parent, without adding
   * the view.
   */
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_fragment_user_detail_info and returns the binding
    // for its root, typed as this class.
    return ViewDataBinding.<DialogFragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_detail_info, parent, attachToParent, component);
  }

  /**
   * With no parent, LayoutInflater has no container to build layout params from. The layout_
   * attributes on the root element are dropped until the view is added somewhere with its own
   * params.
   */
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentUserDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which is the same as the parent-less case above.
    return ViewDataBinding.<DialogFragmentUserDetailInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_user_detail_info, null, false, component);
  }

  /**
   * For a view that is already the root of dialog_fragment_user_detail_info. It returns a binding
   * for that view instead of inflating the layout again.
   */
  public static DialogFragmentUserDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentUserDetailInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout. The cast is needed
    // because the base bind is typed to ViewDataBinding.
    return (DialogFragmentUserDetailInfoBinding)bind(component, view, R.layout.dialog_fragment_user_detail_info);
  }
}
