/*
 * Exposes the views of the fragment_mine1 layout that carry ids as final fields, plus three nested
 * bindings for the included wallet, VIP-privilege and sign-in layouts. Static factories either
 * inflate that layout or attach to a view already inflated from it. Each factory ends in a
 * ViewDataBinding entry point keyed by R.layout.fragment_mine1, and its result is cast to this
 * type. The constructor only copies references, so each field is set once.
 * FragmentMine1BindingImpl supplies the values from its mapped view array.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMine1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aboutMeRecycler;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Space avatarBottomSpace;

  @NonNull
  public final Space avatarEndSpace;

  @NonNull
  public final CombinationButton btMineSendDynamic;

  @NonNull
  public final CombinationButton cbInviteFriends;

  @NonNull
  public final ConstraintLayout clTool;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final ImageView copyUserId;

  @NonNull
  public final ViewPager2 dynamicAndFunctionViewpager;

  @NonNull
  public final ShapeConstraintLayout femaleMenuLayout;

  /**
   * Held as a plain View, as are femaleMenuLine2 and ivBarImage, so only View methods apply
   * without a cast.
   */
  @NonNull
  public final View femaleMenuLine1;

  @NonNull
  public final View femaleMenuLine2;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final View ivBarImage;

  @NonNull
  public final ImageView ivCertificationArr;

  @NonNull
  public final ImageView ivCertificationRealPerson;

  @NonNull
  public final ImageFilterView ivMineAvatar;

  @NonNull
  public final ImageView ivMineSetting;

  @NonNull
  public final ImageView ivOneClickGreeting;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivSelectApply;

  @NonNull
  public final ImageView ivSuperExposure;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final Banner mineBanner;

  /**
   * A nested binding rather than a view: its views are reached through its own fields.
   * FragmentMine1BindingImpl registers it with setContainedBinding and forwards invalidation,
   * rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final LayoutMineSignInBinding mineSignInLayout;

  /**
   * Nested binding for the VIP-privilege include; FragmentMine1BindingImpl records its
   * whole-object changes under flag 0x4.
   */
  @NonNull
  public final LayoutMineVipPrivilegeBinding mineVipPrivilege;

  /**
   * Nested binding for the wallet include; FragmentMine1BindingImpl records its whole-object
   * changes under flag 0x2.
   */
  @NonNull
  public final LayoutMineWalletBinding mineWallet;

  @NonNull
  public final RConstraintLayout rlCertification;

  @NonNull
  public final RConstraintLayout rlOneClickGreeting;

  @NonNull
  public final RConstraintLayout rlSelectApply;

  @NonNull
  public final RConstraintLayout rlSuperExposure;

  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final TextView tvCertificationCenter;

  @NonNull
  public final RTextView tvNickname;

  @NonNull
  public final TextView tvOneClickGreeting;

  @NonNull
  public final TextView tvSelectApply;

  @NonNull
  public final TextView tvSuperExposure;

  @NonNull
  public final TextView tvUserId;

  /**
   * Called only by subclasses. The arguments follow the alphabetical order of the fields, not the
   * layout order, so any change to the field list must be matched in FragmentMine1BindingImpl's
   * super call. _localFieldCount is the number of change-tracked local fields; that call passes 3,
   * one per nested binding.
   */
  protected FragmentMine1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView aboutMeRecycler, AppBarLayout appBarLayout, Space avatarBottomSpace,
      Space avatarEndSpace, CombinationButton btMineSendDynamic, CombinationButton cbInviteFriends,
      ConstraintLayout clTool, ConstraintLayout clUserId, ImageView copyUserId,
      ViewPager2 dynamicAndFunctionViewpager, ShapeConstraintLayout femaleMenuLayout,
      View femaleMenuLine1, View femaleMenuLine2, MagicIndicator indicator, View ivBarImage,
      ImageView ivCertificationArr, ImageView ivCertificationRealPerson,
      ImageFilterView ivMineAvatar, ImageView ivMineSetting, ImageView ivOneClickGreeting,
      ImageView ivRealPerson, ImageView ivSelectApply, ImageView ivSuperExposure,
      ImageView ivTakePhoto, ImageView ivVip, ImageView ivWallet, Banner mineBanner,
      LayoutMineSignInBinding mineSignInLayout, LayoutMineVipPrivilegeBinding mineVipPrivilege,
      LayoutMineWalletBinding mineWallet, RConstraintLayout rlCertification,
      RConstraintLayout rlOneClickGreeting, RConstraintLayout rlSelectApply,
      RConstraintLayout rlSuperExposure, TextView statusBarView, TextView tvCertificationCenter,
      RTextView tvNickname, TextView tvOneClickGreeting, TextView tvSelectApply,
      TextView tvSuperExposure, TextView tvUserId) {
    // The base class gets the root view and the tracked-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeRecycler = aboutMeRecycler;
    this.appBarLayout = appBarLayout;
    this.avatarBottomSpace = avatarBottomSpace;
    this.avatarEndSpace = avatarEndSpace;
    this.btMineSendDynamic = btMineSendDynamic;
    this.cbInviteFriends = cbInviteFriends;
    this.clTool = clTool;
    this.clUserId = clUserId;
    this.copyUserId = copyUserId;
    this.dynamicAndFunctionViewpager = dynamicAndFunctionViewpager;
    this.femaleMenuLayout = femaleMenuLayout;
    this.femaleMenuLine1 = femaleMenuLine1;
    this.femaleMenuLine2 = femaleMenuLine2;
    this.indicator = indicator;
    this.ivBarImage = ivBarImage;
    this.ivCertificationArr = ivCertificationArr;
    this.ivCertificationRealPerson = ivCertificationRealPerson;
    this.ivMineAvatar = ivMineAvatar;
    this.ivMineSetting = ivMineSetting;
    this.ivOneClickGreeting = ivOneClickGreeting;
    this.ivRealPerson = ivRealPerson;
    this.ivSelectApply = ivSelectApply;
    this.ivSuperExposure = ivSuperExposure;
    this.ivTakePhoto = ivTakePhoto;
    this.ivVip = ivVip;
    this.ivWallet = ivWallet;
    this.mineBanner = mineBanner;
    this.mineSignInLayout = mineSignInLayout;
    this.mineVipPrivilege = mineVipPrivilege;
    this.mineWallet = mineWallet;
    this.rlCertification = rlCertification;
    this.rlOneClickGreeting = rlOneClickGreeting;
    this.rlSelectApply = rlSelectApply;
    this.rlSuperExposure = rlSuperExposure;
    this.statusBarView = statusBarView;
    this.tvCertificationCenter = tvCertificationCenter;
    this.tvNickname = tvNickname;
    this.tvOneClickGreeting = tvOneClickGreeting;
    this.tvSelectApply = tvSelectApply;
    this.tvSuperExposure = tvSuperExposure;
    this.tvUserId = tvUserId;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned root view is not added to it.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine1, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_mine1, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMine1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMine1Binding>inflateInternal(inflater, R.layout.fragment_mine1, null, false, component);
  }

  /**
   * For a view already inflated from fragment_mine1; uses the default component.
   */
  public static FragmentMine1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMine1Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentMine1Binding)bind(component, view, R.layout.fragment_mine1);
  }
}
