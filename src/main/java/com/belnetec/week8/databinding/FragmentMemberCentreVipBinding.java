/*
 * Holds typed references to the ten id-bearing views of the fragment_member_centre_vip layout and
 * offers static inflate and bind entry points that produce an instance. Every entry point reaches
 * the library's ViewDataBinding helpers with this layout's id, and the overloads without a
 * component argument supply DataBindingUtil's default component. The final fields are assigned
 * once by the constructor, which a concrete subclass calls with the views it found.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentMemberCentreVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSs;

  @NonNull
  public final ConstraintLayout clSvipTips;

  @NonNull
  public final RTextView point1;

  @NonNull
  public final RTextView point2;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rlPrivilege;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final RecyclerView vipGoodsReycler;

  @NonNull
  public final RecyclerView vipPrivilegeRecycler;

  /**
   * _localFieldCount sizes the base class's change-tracking slots; the concrete subclass passes 0
   * because it has no nested bindings or observed fields.
   */
  protected FragmentMemberCentreVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSs, ConstraintLayout clSvipTips, RTextView point1,
      RTextView point2, View rlPrivilege, TextView tvPrivilege, TextView tvTips1, TextView tvTips2,
      RecyclerView vipGoodsReycler, RecyclerView vipPrivilegeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSs = clSs;
    this.clSvipTips = clSvipTips;
    this.point1 = point1;
    this.point2 = point2;
    this.rlPrivilege = rlPrivilege;
    this.tvPrivilege = tvPrivilege;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.vipGoodsReycler = vipGoodsReycler;
    this.vipPrivilegeRecycler = vipPrivilegeRecycler;
  }

  /**
   * root gives layout parameters; with attachToRoot true the inflated tree is also added to it.
   */
  @NonNull
  public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the three-argument form delegates here.
   */
  @NonNull
  @Deprecated
  public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCentreVipBinding>inflateInternal(inflater, R.layout.fragment_member_centre_vip, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMemberCentreVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberCentreVipBinding>inflateInternal(inflater, R.layout.fragment_member_centre_vip, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_member_centre_vip tree rather than creating views.
   */
  public static FragmentMemberCentreVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberCentreVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (FragmentMemberCentreVipBinding)bind(component, view, R.layout.fragment_member_centre_vip);
  }
}
