/*
 * Declares the typed view references of the title bar layout and the entry points that produce
 * them. Each inflate overload ends in inflateInternal with the custom_title_bar layout, and each
 * bind overload ends in the three-argument bind with that same layout. The shorter overloads only
 * fill in the default binding component. A subclass finds the views and passes them up through the
 * constructor, which stores them in final fields.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.belnetec.common.widget.SmartTextView;
import com.ruffian.library.widget.RTextView;

public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitleContent;

  @NonNull
  public final ConstraintLayout clTitleLeft;

  @NonNull
  public final ConstraintLayout clTitleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * This is the root view of the layout, so every other container here sits inside it.
   */
  @NonNull
  public final ConstraintLayout titleBarContent;

  @NonNull
  public final ImageFilterView titleIvArrow;

  @NonNull
  public final SmartTextView tvLeft;

  @NonNull
  public final SmartTextView tvRight;

  @NonNull
  public final RTextView tvSubTitleBottom;

  @NonNull
  public final SmartTextView tvTitle;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitleContent, ConstraintLayout clTitleLeft,
      ConstraintLayout clTitleRight, ImageView ivLeft, ImageView ivRight,
      ConstraintLayout titleBarContent, ImageFilterView titleIvArrow, SmartTextView tvLeft,
      SmartTextView tvRight, RTextView tvSubTitleBottom, SmartTextView tvTitle) {
    // The count is how many observable fields the subclass watches; the title bar subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleContent = clTitleContent;
    this.clTitleLeft = clTitleLeft;
    this.clTitleRight = clTitleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.titleBarContent = titleBarContent;
    this.titleIvArrow = titleIvArrow;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvSubTitleBottom = tvSubTitleBottom;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Picks up whatever default component DataBindingUtil holds and defers to the four-argument
    // form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, parent, attachToParent, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout parameters from a container until the
    // caller adds it to one.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.custom_title_bar, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated custom_title_bar layout; the result is cast to this
    // type.
    return (TitleBarBinding)bind(component, view, R.layout.custom_title_bar);
  }
}
