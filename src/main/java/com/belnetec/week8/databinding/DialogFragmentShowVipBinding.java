/*
 * Holds six views of R.layout.dialog_fragment_show_vip, including a CombinationButton, two
 * ImageViews and two TextViews, as public final fields set once by the constructor. Callers either
 * inflate the layout through an inflate overload or attach to an existing tree with bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-taking forms, which in turn call ViewDataBinding's inflateInternal or bind
 * with this layout's id. Because the class is abstract, the instance returned is a subclass such
 * as DialogFragmentShowVipBindingImpl.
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

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogFragmentShowVipBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton btRenewNow;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvVipExpireDate;

  /**
   * Assigns views looked up by the subclass to the public fields; _localFieldCount tells the
   * parent how many observable fields it may watch.
   */
  protected DialogFragmentShowVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton btRenewNow, ImageView image, ImageView ivClose,
      RConstraintLayout rlTop, TextView tvTimeLeft, TextView tvVipExpireDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRenewNow = btRenewNow;
    this.image = image;
    this.ivClose = ivClose;
    this.rlTop = rlTop;
    this.tvTimeLeft = tvTimeLeft;
    this.tvVipExpireDate = tvVipExpireDate;
  }

  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added under root only if attachToRoot is true; otherwise root, when not
    // null, just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants with a parent argument converge here, so the binding always corresponds
    // to dialog_fragment_show_vip.
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShowVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters until the caller places it.
    return ViewDataBinding.<DialogFragmentShowVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_show_vip, null, false, component);
  }

  public static DialogFragmentShowVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentShowVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from dialog_fragment_show_vip; the layout id decides which binding class
    // the base method builds, which is what makes the cast hold.
    return (DialogFragmentShowVipBinding)bind(component, view, R.layout.dialog_fragment_show_vip);
  }
}
