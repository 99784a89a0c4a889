/*
 * Base binding for the item_home_recommend_banner layout, exposing ten views: a Banner with its
 * CircleIndicator, a frame view, focus and private-chat buttons, newcomer and VIP icons, name and
 * info texts and an inner ConstraintLayout. All fields are final and set once in the constructor.
 * The static inflate overloads inflate the layout, optionally under a parent, and bind wraps a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to a deprecated overload that gives the layout id to the ViewDataBinding
 * helpers.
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

public abstract class ItemHomeRecommendBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout btFocus;

  @NonNull
  public final com.belnetec.common.widget.CombinationView btPrivateChat;

  @NonNull
  public final com.ruffian.library.widget.RView frame;

  @NonNull
  public final com.youth.banner.Banner homeRecommendBanner;

  @NonNull
  public final com.youth.banner.indicator.CircleIndicator indicatorView;

  @NonNull
  public final android.widget.ImageView ivNewcomer;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlRoot;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  /**
   * Parameters follow the alphabetical order of the field names. ivNewcomer and ivVip are both
   * ImageView, and tvName and tvUserInfo are both TextView, so swapping either pair at a call site
   * compiles but points the fields at the wrong views.
   */
  protected ItemHomeRecommendBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RConstraintLayout btFocus, com.belnetec.common.widget.CombinationView btPrivateChat, com.ruffian.library.widget.RView frame, com.youth.banner.Banner homeRecommendBanner, com.youth.banner.indicator.CircleIndicator indicatorView, android.widget.ImageView ivNewcomer, android.widget.ImageView ivVip, androidx.constraintlayout.widget.ConstraintLayout rlRoot, android.widget.TextView tvName, android.widget.TextView tvUserInfo) {
    // The base class is set up first; the view references are stored only afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.frame = frame;
    this.homeRecommendBanner = homeRecommendBanner;
    this.indicatorView = indicatorView;
    this.ivNewcomer = ivNewcomer;
    this.ivVip = ivVip;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only takes layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<ItemHomeRecommendBannerBinding>inflateInternal(inflater, R.layout.item_home_recommend_banner, null, false, component);
  }

  public static ItemHomeRecommendBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (ItemHomeRecommendBannerBinding)bind(component, view, R.layout.item_home_recommend_banner);
  }
}
