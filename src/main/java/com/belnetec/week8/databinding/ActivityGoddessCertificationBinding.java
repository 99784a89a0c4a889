/*
 * Declares the typed handle for the goddess certification layout: thirteen public final view
 * fields, from the title bar and back control to the two official example images with their two
 * CombinationButtons and the next button. The protected constructor only forwards the component,
 * root and field count to ViewDataBinding and stores each view. The static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_goddess_certification and cast the result to this type.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityGoddessCertificationBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btNext;

  @NonNull
  public final CombinationButton cbOfficialExampleLeft;

  @NonNull
  public final CombinationButton cbOfficialExampleRight;

  /**
   * Typed as a FrameLayout, so ImageView methods are not available on it.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ImageFilterView ivOfficialExampleLeft;

  @NonNull
  public final ImageFilterView ivOfficialExampleRight;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RConstraintLayout rlGoddessCertificationTips;

  /**
   * Typed as a plain View, so only View methods apply to it.
   */
  @NonNull
  public final View topStatusBar;

  @NonNull
  public final TextView tvAvatarSimilarityTips;

  @NonNull
  public final TextView tvGoddessCertification;

  @NonNull
  public final TextView tvOfficialExample;

  @NonNull
  public final TextView tvPopularTips;

  /**
   * Parameters run in field-name order, which the implementation's super call must match argument
   * by argument. Swapping two same-typed views, such as the two ImageFilterView arguments, would
   * still compile but bind the wrong view.
   */
  protected ActivityGoddessCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btNext, CombinationButton cbOfficialExampleLeft,
      CombinationButton cbOfficialExampleRight, FrameLayout ivBack,
      ImageFilterView ivOfficialExampleLeft, ImageFilterView ivOfficialExampleRight,
      LinearLayout llTitleBar, RConstraintLayout rlGoddessCertificationTips, View topStatusBar,
      TextView tvAvatarSimilarityTips, TextView tvGoddessCertification, TextView tvOfficialExample,
      TextView tvPopularTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.cbOfficialExampleLeft = cbOfficialExampleLeft;
    this.cbOfficialExampleRight = cbOfficialExampleRight;
    this.ivBack = ivBack;
    this.ivOfficialExampleLeft = ivOfficialExampleLeft;
    this.ivOfficialExampleRight = ivOfficialExampleRight;
    this.llTitleBar = llTitleBar;
    this.rlGoddessCertificationTips = rlGoddessCertificationTips;
    this.topStatusBar = topStatusBar;
    this.tvAvatarSimilarityTips = tvAvatarSimilarityTips;
    this.tvGoddessCertification = tvGoddessCertification;
    this.tvOfficialExample = tvOfficialExample;
    this.tvPopularTips = tvPopularTips;
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root provides layout params and attachToRoot decides whether the
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goddess_certification, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoddessCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goddess_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_goddess_certification, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityGoddessCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGoddessCertificationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_goddess_certification, null, false, component);
  }

  public static ActivityGoddessCertificationBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the layout id passed below selects which binding is created
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityGoddessCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGoddessCertificationBinding) ViewDataBinding.bind(component, view, R.layout.activity_goddess_certification);
  }
}
