/*
 * Exposes the ten views of the VIP card layout as typed, final fields and offers the static entry
 * points that produce a binding for it. Callers either inflate R.layout.layout_mine_vip_card
 * through ViewDataBinding.inflateInternal or wrap an already inflated view with bind. Both paths
 * return an instance of the concrete subclass, whose constructor fills every field once. Each
 * overload without a component forwards to one that takes DataBindingUtil.getDefaultComponent(),
 * so the deprecated overloads carry the actual work.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class LayoutMineVipCardBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btOpenVip;

  @NonNull
  public final SmartButton btRenewVip;

  @NonNull
  public final SmartButton btUpgradeVip;

  @NonNull
  public final ImageView ivMineVip;

  @NonNull
  public final ImageView ivMyPrivate;

  @NonNull
  public final ImageView ivMyVipArrIcon;

  @NonNull
  public final ConstraintLayout mineVipCard;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvVipExpireDate;

  @NonNull
  public final TextView tvVipOpenTips;

  /**
   * Parameters follow alphabetical field order rather than layout order, so a subclass must pass
   * views in exactly this sequence. Swapping two of the same type, such as the three SmartButtons,
   * still compiles but wires the wrong view.
   */
  protected LayoutMineVipCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton btOpenVip, SmartButton btRenewVip, SmartButton btUpgradeVip, ImageView ivMineVip,
      ImageView ivMyPrivate, ImageView ivMyVipArrIcon, ConstraintLayout mineVipCard,
      ShapeTextView tvLabel, TextView tvVipExpireDate, TextView tvVipOpenTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenVip = btOpenVip;
    this.btRenewVip = btRenewVip;
    this.btUpgradeVip = btUpgradeVip;
    this.ivMineVip = ivMineVip;
    this.ivMyPrivate = ivMyPrivate;
    this.ivMyVipArrIcon = ivMyVipArrIcon;
    this.mineVipCard = mineVipCard;
    this.tvLabel = tvLabel;
    this.tvVipExpireDate = tvVipExpireDate;
    this.tvVipOpenTips = tvVipOpenTips;
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root; if false, root only supplies the
    // parent for its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineVipCardBinding>inflateInternal(inflater, R.layout.layout_mine_vip_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineVipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineVipCardBinding>inflateInternal(inflater, R.layout.layout_mine_vip_card, null, false, component);
  }

  public static LayoutMineVipCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineVipCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (LayoutMineVipCardBinding)bind(component, view, R.layout.layout_mine_vip_card);
  }
}
