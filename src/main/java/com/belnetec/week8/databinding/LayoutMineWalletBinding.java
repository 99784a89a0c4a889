/*
 * Holds typed references to the ten views of the wallet layout and provides the static factories
 * that create a binding for it. inflate runs ViewDataBinding.inflateInternal on
 * R.layout.layout_mine_wallet, while bind attaches to a view tree that already exists; either way,
 * the concrete subclass constructor assigns each final field once. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and defers to its deprecated
 * counterpart.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public abstract class LayoutMineWalletBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get View methods such as setOnClickListener and need a cast for
   * anything more; btUnlock is the same.
   */
  @NonNull
  public final View btDiamonds;

  @NonNull
  public final View btUnlock;

  @NonNull
  public final ImageView ivDiamonds;

  @NonNull
  public final ImageView ivFreeUnlock;

  @NonNull
  public final RView mineWalletLine;

  /**
   * The layout root; the subclass fills it from slot 0 of the mapped array.
   */
  @NonNull
  public final RConstraintLayout rlMyDiamonds;

  @NonNull
  public final TextView tvDiamonds;

  @NonNull
  public final TextView tvDiamondsNum;

  @NonNull
  public final TextView tvFreeUnlockRemaining;

  @NonNull
  public final TextView tvFreeUnlockRemainingNum;

  /**
   * The constructor takes views in alphabetical field order, and the subclass's argument list must
   * line up with it one for one.
   */
  protected LayoutMineWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btDiamonds, View btUnlock, ImageView ivDiamonds, ImageView ivFreeUnlock,
      RView mineWalletLine, RConstraintLayout rlMyDiamonds, TextView tvDiamonds,
      TextView tvDiamondsNum, TextView tvFreeUnlockRemaining, TextView tvFreeUnlockRemainingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDiamonds = btDiamonds;
    this.btUnlock = btUnlock;
    this.ivDiamonds = ivDiamonds;
    this.ivFreeUnlock = ivFreeUnlock;
    this.mineWalletLine = mineWalletLine;
    this.rlMyDiamonds = rlMyDiamonds;
    this.tvDiamonds = tvDiamonds;
    this.tvDiamondsNum = tvDiamondsNum;
    this.tvFreeUnlockRemaining = tvFreeUnlockRemaining;
    this.tvFreeUnlockRemainingNum = tvFreeUnlockRemainingNum;
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; when attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineWalletBinding>inflateInternal(inflater, R.layout.layout_mine_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view detached.
    return ViewDataBinding.<LayoutMineWalletBinding>inflateInternal(inflater, R.layout.layout_mine_wallet, null, false, component);
  }

  public static LayoutMineWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type.
    return (LayoutMineWalletBinding)bind(component, view, R.layout.layout_mine_wallet);
  }
}
