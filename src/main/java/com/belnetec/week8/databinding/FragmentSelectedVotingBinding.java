/*
 * Holds typed, final references to the views of the fragment_selected_voting layout. It also
 * offers static factories that either inflate that layout or wrap a root already inflated from it.
 * Every factory funnels into ViewDataBinding, which builds the concrete subclass. That subclass
 * looks up the views and passes them to the protected constructor, so each field is set once there
 * and never reassigned. Use inflate when creating the view hierarchy, and use bind when a root
 * view of this layout already exists.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeView;
import com.lihang.ShadowLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 选择投票的界面
 */
public abstract class FragmentSelectedVotingBinding extends ViewDataBinding {
  /**
   * Each field below is final and annotated non-null, and the subclass fills it by casting a
   * looked-up view to exactly this type, so code may keep these references as long as it keeps the
   * binding.
   */
  @NonNull
  public final ShadowLayout agreeBar;

  @NonNull
  public final AppCompatCheckBox agreeCheckbox;

  @NonNull
  public final TextView agreePercent;

  @NonNull
  public final ShapeView agreeProgress;

  @NonNull
  public final Space barGuide;

  @NonNull
  public final ConstraintLayout bottomChooseLayout;

  @NonNull
  public final ConstraintLayout bottomSelectedLayout;

  @NonNull
  public final SmartButton btAgreeSelect;

  @NonNull
  public final SmartButton btDisagreeSelect;

  @NonNull
  public final CombinationButton btNext;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final ConstraintLayout customSelectVoteView;

  @NonNull
  public final ShadowLayout disagreeBar;

  @NonNull
  public final AppCompatCheckBox disagreeCheckbox;

  @NonNull
  public final TextView disagreePercent;

  @NonNull
  public final ShapeView disagreeProgress;

  @NonNull
  public final RTextView displayHeightWeight;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageFilterView ivUserAvatar;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against other views and shows no
   * content, so it is held here only as a view with an id.
   */
  @NonNull
  public final Barrier progressBarrier;

  @NonNull
  public final TextView tvAgeFrom;

  @NonNull
  public final TextView tvAgreeCheck;

  @NonNull
  public final TextView tvDisagreeCheck;

  /**
   * Views arrive in field-name order, not layout order. The subclass picks each one out of its
   * slot array by index, so this parameter list and that index mapping must change together.
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected FragmentSelectedVotingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout agreeBar, AppCompatCheckBox agreeCheckbox, TextView agreePercent,
      ShapeView agreeProgress, Space barGuide, ConstraintLayout bottomChooseLayout,
      ConstraintLayout bottomSelectedLayout, SmartButton btAgreeSelect,
      SmartButton btDisagreeSelect, CombinationButton btNext, ConstraintLayout clUserInfo,
      ConstraintLayout customSelectVoteView, ShadowLayout disagreeBar,
      AppCompatCheckBox disagreeCheckbox, TextView disagreePercent, ShapeView disagreeProgress,
      RTextView displayHeightWeight, RecyclerView imageRecycler, ImageView indicator,
      ImageFilterView ivUserAvatar, Barrier progressBarrier, TextView tvAgeFrom,
      TextView tvAgreeCheck, TextView tvDisagreeCheck) {
    // The base class stores the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeBar = agreeBar;
    this.agreeCheckbox = agreeCheckbox;
    this.agreePercent = agreePercent;
    this.agreeProgress = agreeProgress;
    this.barGuide = barGuide;
    this.bottomChooseLayout = bottomChooseLayout;
    this.bottomSelectedLayout = bottomSelectedLayout;
    this.btAgreeSelect = btAgreeSelect;
    this.btDisagreeSelect = btDisagreeSelect;
    this.btNext = btNext;
    this.clUserInfo = clUserInfo;
    this.customSelectVoteView = customSelectVoteView;
    this.disagreeBar = disagreeBar;
    this.disagreeCheckbox = disagreeCheckbox;
    this.disagreePercent = disagreePercent;
    this.disagreeProgress = disagreeProgress;
    this.displayHeightWeight = displayHeightWeight;
    this.imageRecycler = imageRecycler;
    this.indicator = indicator;
    this.ivUserAvatar = ivUserAvatar;
    this.progressBarrier = progressBarrier;
    this.tvAgeFrom = tvAgeFrom;
    this.tvAgreeCheck = tvAgreeCheck;
    this.tvDisagreeCheck = tvDisagreeCheck;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the new view is added to root.
   * With false, root only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentSelectedVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout resource and returns the binding created for its root,
   * typed through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static FragmentSelectedVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectedVotingBinding>inflateInternal(inflater, R.layout.fragment_selected_voting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container
   * until it is added to one.
   */
  @NonNull
  public static FragmentSelectedVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectedVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, as in the one-argument overload.
    return ViewDataBinding.<FragmentSelectedVotingBinding>inflateInternal(inflater, R.layout.fragment_selected_voting, null, false, component);
  }

  /**
   * Wraps a root already inflated from this layout, for example the view a fragment created
   * itself, using the default component.
   */
  @NonNull
  public static FragmentSelectedVotingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectedVotingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding through the base bind helper with this layout id and casts it; the
    // layout id is what selects this binding type.
    return (FragmentSelectedVotingBinding)bind(component, view, R.layout.fragment_selected_voting);
  }
}
