/*
 * Gives typed, non-null access to the twelve identified views of the item_unlock_history layout.
 * These are a rounded cover image, five image views, two RView lines, an RConstraintLayout frame
 * and three text views. Callers either inflate the layout through an inflate overload or wrap an
 * existing tree with bind. Both routes go through the ViewDataBinding base, which produces the
 * concrete binding for this layout and passes the located views to the protected constructor. That
 * constructor sets each final field once.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class ItemUnlockHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivGoddessCert;

  @NonNull
  public final ImageView ivMantle;

  @NonNull
  public final ImageView ivVipIncline;

  @NonNull
  public final RView line1;

  @NonNull
  public final RView line2;

  @NonNull
  public final RConstraintLayout rlFrame;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLookTimes;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView unlockHistoryChat;

  /**
   * The parameter order matches the field order. Each view is stored as given, after the first
   * three values are passed to the base.
   */
  protected ItemUnlockHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, ImageView ivFlag, ImageView ivGoddessCert, ImageView ivMantle,
      ImageView ivVipIncline, RView line1, RView line2, RConstraintLayout rlFrame, TextView tvInfo,
      TextView tvLookTimes, TextView tvNickname, ImageView unlockHistoryChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivFlag = ivFlag;
    this.ivGoddessCert = ivGoddessCert;
    this.ivMantle = ivMantle;
    this.ivVipIncline = ivVipIncline;
    this.line1 = line1;
    this.line2 = line2;
    this.rlFrame = rlFrame;
    this.tvInfo = tvInfo;
    this.tvLookTimes = tvLookTimes;
    this.tvNickname = tvNickname;
    this.unlockHistoryChat = unlockHistoryChat;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies the layout parameters
   * for the top view.
   */
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base which layout to inflate and which binding to build. component may
   * be null.
   */
  @NonNull
  @Deprecated
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, root, attachToRoot, component);
  }

  /**
   * Parentless inflation. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so nothing is attached.
   */
  @NonNull
  @Deprecated
  public static ItemUnlockHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnlockHistoryBinding>inflateInternal(inflater, R.layout.item_unlock_history, null, false, component);
  }

  /**
   * Wraps views already inflated from item_unlock_history instead of inflating new ones.
   */
  public static ItemUnlockHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlockHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base gives back a ViewDataBinding for this layout id, and the result is narrowed to this
    // type.
    return (ItemUnlockHistoryBinding)bind(component, view, R.layout.item_unlock_history);
  }
}
