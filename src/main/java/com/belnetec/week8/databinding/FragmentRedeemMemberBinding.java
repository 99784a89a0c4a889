/*
 * Holds typed references to the id-bearing views of the redeem-member layout and provides static
 * factories for them. Inflate overloads build a new view tree from fragment_redeem_member, bind
 * overloads wrap an existing one, and the short forms only add DataBindingUtil's default
 * component. The constructor stores each view it is given, leaving the concrete subclass to find
 * them.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentRedeemMemberBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btRedeemNow;

  @NonNull
  public final RConstraintLayout clRecycler;

  @NonNull
  public final TextView convertibleAmount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Space space;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvConvertibleAmount;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRedeemMember;

  protected FragmentRedeemMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btRedeemNow, RConstraintLayout clRecycler,
      TextView convertibleAmount, RecyclerView recycler, Space space, Space topSpace,
      TextView tvConvertibleAmount, TextView tvProtocol, TextView tvRedeemMember) {
    // The subclass passes 0 local fields, as nothing in this binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btRedeemNow = btRedeemNow;
    this.clRecycler = clRecycler;
    this.convertibleAmount = convertibleAmount;
    this.recycler = recycler;
    this.space = space;
    this.topSpace = topSpace;
    this.tvConvertibleAmount = tvConvertibleAmount;
    this.tvProtocol = tvProtocol;
    this.tvRedeemMember = tvRedeemMember;
  }

  /**
   * attachToRoot decides whether the new tree is added to root immediately or root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.fragment_redeem_member, root, attachToRoot, component);
  }

  /**
   * Equivalent to a null parent with attachToRoot false, so the result is attached nowhere.
   */
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemMemberBinding>inflateInternal(inflater, com.belnetec.week8.R.layout.fragment_redeem_member, null, false, component);
  }

  /**
   * For a view already inflated from fragment_redeem_member; only the default component is filled
   * in.
   */
  public static FragmentRedeemMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; a binding of another type at this point would throw
    // ClassCastException.
    return (FragmentRedeemMemberBinding)bind(component, view, com.belnetec.week8.R.layout.fragment_redeem_member);
  }
}
