/*
 * Gives typed access to the views of the fragment_certified_complete_information layout. Each
 * public final field holds one view and is set once by the constructor. The static inflate and
 * bind methods are the only shown ways to get an instance. The non-deprecated overloads fetch
 * DataBindingUtil's default component and forward to a deprecated overload. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. A
 * subclass supplies the actual views.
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

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so only a subclass can create it. The subclass decides which inflated view lands in
 * each field, and no field can be reassigned afterwards.
 */
public abstract class FragmentCertifiedCompleteInformationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView age;

  /**
   * arr1 is an ImageView while arr3, arr4 and arr5 are RTextView, so code handling them together
   * must not assume one view type.
   */
  @NonNull
  public final ImageView arr1;

  @NonNull
  public final RTextView arr3;

  @NonNull
  public final RTextView arr4;

  @NonNull
  public final RTextView arr5;

  @NonNull
  public final SmartButton btLastStep;

  /**
   * gender is a plain TextView, unlike the RTextView used for nickname, age, heightWeight and the
   * other value fields.
   */
  @NonNull
  public final TextView gender;

  @NonNull
  public final RTextView heightWeight;

  @NonNull
  public final RTextView nickname;

  @NonNull
  public final RTextView profession;

  /**
   * The SmartRefreshLayout wrapping the content is exposed here so a fragment can attach refresh
   * listeners or finish a refresh.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView residentCity;

  @NonNull
  public final RConstraintLayout rlAboutMe;

  @NonNull
  public final RConstraintLayout rlMyInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvAboutMe;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPersonalIntroduction;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvResidentCity;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStepLast;

  /**
   * Stores each argument in its field with no checks. The caller must pass views in exactly this
   * parameter order. Many parameters share the type RTextView or TextView, so a swapped pair still
   * compiles and silently binds the wrong view.
   */
  protected FragmentCertifiedCompleteInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView age, ImageView arr1, RTextView arr3, RTextView arr4,
      RTextView arr5, SmartButton btLastStep, TextView gender, RTextView heightWeight,
      RTextView nickname, RTextView profession, SmartRefreshLayout refreshLayout,
      RTextView residentCity, RConstraintLayout rlAboutMe, RConstraintLayout rlMyInfo,
      TitleBar titleBar, RTextView tvAboutMe, TextView tvAge, TextView tvGender,
      TextView tvHeightWeight, TextView tvNickname, TextView tvPersonalIntroduction,
      TextView tvProfession, TextView tvResidentCity, TextView tvSign, TextView tvStepLast) {
    // _localFieldCount tells the base class how many observable fields to track. The subclass
    // passes 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.arr1 = arr1;
    this.arr3 = arr3;
    this.arr4 = arr4;
    this.arr5 = arr5;
    this.btLastStep = btLastStep;
    this.gender = gender;
    this.heightWeight = heightWeight;
    this.nickname = nickname;
    this.profession = profession;
    this.refreshLayout = refreshLayout;
    this.residentCity = residentCity;
    this.rlAboutMe = rlAboutMe;
    this.rlMyInfo = rlMyInfo;
    this.titleBar = titleBar;
    this.tvAboutMe = tvAboutMe;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHeightWeight = tvHeightWeight;
    this.tvNickname = tvNickname;
    this.tvPersonalIntroduction = tvPersonalIntroduction;
    this.tvProfession = tvProfession;
    this.tvResidentCity = tvResidentCity;
    this.tvSign = tvSign;
    this.tvStepLast = tvStepLast;
  }

  /**
   * Behaves as the four-argument overload called with the default component. When attachToRoot is
   * true and root is non-null, the inflated view is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certified_complete_information, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this layout's resource and returns its binding. The explicit type
    // argument gives the result this abstract type without a cast.
    return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The root view's XML layout parameters are
   * therefore not resolved against any container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentCertifiedCompleteInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certified_complete_information, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCertifiedCompleteInformationBinding>inflateInternal(inflater, R.layout.fragment_certified_complete_information, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static FragmentCertifiedCompleteInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCertifiedCompleteInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for view and this layout id and returns it as
    // ViewDataBinding. The cast narrows it to this type.
    return (FragmentCertifiedCompleteInformationBinding)bind(component, view, R.layout.fragment_certified_complete_information);
  }
}
