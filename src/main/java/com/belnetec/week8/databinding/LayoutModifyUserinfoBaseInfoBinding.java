/*
 * Declares typed fields for the sixteen views of the user-info editing layout and the static
 * methods that yield a binding for R.layout.layout_modify_userinfo_base_info. The fields come in
 * groups that share a name stem, such as nickname and tvNickname, and three stems also have a
 * blank-prefixed view. All fields are assigned once in the constructor. inflate goes through
 * ViewDataBinding.inflateInternal and bind wraps an existing view; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class LayoutModifyUserinfoBaseInfoBinding extends ViewDataBinding {
  /**
   * Five fields are RTextView: age, nickname, profession, residentCity and tvUserHeightAndWeight.
   * The remaining text fields are plain TextView, so RTextView methods are available only on those
   * five.
   */
  @NonNull
  public final RTextView age;

  @NonNull
  public final TextView blankHeightAndWeight;

  @NonNull
  public final TextView blankProfession;

  @NonNull
  public final TextView blankResidentCity;

  @NonNull
  public final TextView gender;

  @NonNull
  public final RTextView nickname;

  @NonNull
  public final RTextView profession;

  @NonNull
  public final RTextView residentCity;

  /**
   * The only container among the fields, typed as RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout rlUserInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeightAndWeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvResidentCity;

  @NonNull
  public final RTextView tvUserHeightAndWeight;

  /**
   * Sixteen views arrive in alphabetical field order. A subclass that passes two TextViews out of
   * order, say tvAge and tvGender, still compiles but swaps them.
   */
  protected LayoutModifyUserinfoBaseInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView age, TextView blankHeightAndWeight, TextView blankProfession,
      TextView blankResidentCity, TextView gender, RTextView nickname, RTextView profession,
      RTextView residentCity, RConstraintLayout rlUserInfo, TextView tvAge, TextView tvGender,
      TextView tvHeightAndWeight, TextView tvNickname, TextView tvProfession,
      TextView tvResidentCity, RTextView tvUserHeightAndWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.blankHeightAndWeight = blankHeightAndWeight;
    this.blankProfession = blankProfession;
    this.blankResidentCity = blankResidentCity;
    this.gender = gender;
    this.nickname = nickname;
    this.profession = profession;
    this.residentCity = residentCity;
    this.rlUserInfo = rlUserInfo;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeightAndWeight = tvHeightAndWeight;
    this.tvNickname = tvNickname;
    this.tvProfession = tvProfession;
    this.tvResidentCity = tvResidentCity;
    this.tvUserHeightAndWeight = tvUserHeightAndWeight;
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attachToRoot decides whether the new view is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyUserinfoBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<LayoutModifyUserinfoBaseInfoBinding>inflateInternal(inflater, R.layout.layout_modify_userinfo_base_info, null, false, component);
  }

  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyUserinfoBaseInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result; view is expected to be the root of this layout.
    return (LayoutModifyUserinfoBaseInfoBinding)bind(component, view, R.layout.layout_modify_userinfo_base_info);
  }
}
