/*
 * Holds the four views of the dialog_choose_gender_tip layout: two RTextViews, an ImageView and a
 * title TextView. It provides static factories that either inflate that layout or attach to a view
 * already inflated from it. Each short overload supplies DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin, which passes R.layout.dialog_choose_gender_tip to
 * ViewDataBinding. ViewDataBinding then builds the concrete subclass, whose constructor hands the
 * cast views to the protected constructor here.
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
import com.ruffian.library.widget.RTextView;

public abstract class DialogChooseGenderTipBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSubmit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RTextView tvReChoose;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are passed in alphabetical field order (btSubmit, image, tvReChoose, tvTitle), which
   * differs from their slot numbers in the layout.
   */
  protected DialogChooseGenderTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSubmit, ImageView image, RTextView tvReChoose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.image = image;
    this.tvReChoose = tvReChoose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. Otherwise root is only used for layout
    // parameters.
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChooseGenderTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<DialogChooseGenderTipBinding>inflateInternal(inflater, R.layout.dialog_choose_gender_tip, null, false, component);
  }

  public static DialogChooseGenderTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChooseGenderTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_choose_gender_tip layout for this cast to hold.
    return (DialogChooseGenderTipBinding)bind(component, view, R.layout.dialog_choose_gender_tip);
  }
}
