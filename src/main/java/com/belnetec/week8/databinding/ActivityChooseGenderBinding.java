/*
 * Gives typed access to the choose-gender layout's four id-bearing views: a next button, a back
 * container and the two gender images. The constructor stores each passed view in a final field.
 * The static inflate overloads all end in inflateInternal with activity_choose_gender. The bind
 * overloads wrap a view already inflated from it, and the component-less versions supply
 * DataBindingUtil's default component.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ActivityChooseGenderBinding extends ViewDataBinding {
  /**
   * An RTextView from a third-party widget library rather than a Button; click handling is
   * attached to it like any view.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView btNext;

  /**
   * Named like an image but typed FrameLayout, so it acts as a tappable container.
   */
  @NonNull
  public final android.widget.FrameLayout ivBack;

  @NonNull
  public final android.widget.ImageView ivFemale;

  @NonNull
  public final android.widget.ImageView ivMale;

  /**
   * ivFemale and ivMale are both ImageView, so a subclass that swaps their positions compiles but
   * reverses the two choices.
   */
  protected ActivityChooseGenderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RTextView btNext, android.widget.FrameLayout ivBack, android.widget.ImageView ivFemale, android.widget.ImageView ivMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivBack = ivBack;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the next inflateInternal call, so the layout id
    // appears only in these calls and in bind.
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, and its layout params are not checked against any parent.
    return ViewDataBinding.<ActivityChooseGenderBinding>inflateInternal(inflater, R.layout.activity_choose_gender, null, false, component);
  }

  public static ActivityChooseGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_choose_gender.
    return (ActivityChooseGenderBinding)bind(component, view, R.layout.activity_choose_gender);
  }
}
