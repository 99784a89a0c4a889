/*
 * Typed handle on the ten views of item_v. The outer RConstraintLayout is exposed as rlWallet and
 * is the root the implementation receives in slot 0. Instances come from inflate, which creates
 * the layout, or bind, which wraps an existing view. Both reach ViewDataBinding's helpers with
 * R.layout.item_v, and the overloads without a component fill in DataBindingUtil's default.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ItemVBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInviteFriends;

  @NonNull
  public final ConstraintLayout clWallet;

  @NonNull
  public final RTextView eCurrency;

  @NonNull
  public final ImageView icInvite;

  @NonNull
  public final ImageView icWallet;

  @NonNull
  public final RConstraintLayout rlWallet;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final RTextView tvShareRebates;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View walletLine;

  /**
   * Parameters are in alphabetical order of field names. The two ConstraintLayouts, two
   * ImageViews, two TextViews and two RTextViews each share a type, so their positions must match
   * the fields exactly.
   */
  protected ItemVBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInviteFriends, ConstraintLayout clWallet, RTextView eCurrency,
      ImageView icInvite, ImageView icWallet, RConstraintLayout rlWallet, TextView tvInviteFriends,
      TextView tvMyWallet, RTextView tvShareRebates, View walletLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInviteFriends = clInviteFriends;
    this.clWallet = clWallet;
    this.eCurrency = eCurrency;
    this.icInvite = icInvite;
    this.icWallet = icWallet;
    this.rlWallet = rlWallet;
    this.tvInviteFriends = tvInviteFriends;
    this.tvMyWallet = tvMyWallet;
    this.tvShareRebates = tvShareRebates;
    this.walletLine = walletLine;
  }

  @NonNull
  public static ItemVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component filled in; attachToRoot decides whether root becomes the parent or only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_v and returns its binding.
    return ViewDataBinding.<ItemVBinding>inflateInternal(inflater, R.layout.item_v, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so the caller adds the view itself.
    return ViewDataBinding.<ItemVBinding>inflateInternal(inflater, R.layout.item_v, null, false, component);
  }

  public static ItemVBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass returns a general ViewDataBinding for this layout id, so the result is cast.
    return (ItemVBinding)bind(component, view, R.layout.item_v);
  }
}
