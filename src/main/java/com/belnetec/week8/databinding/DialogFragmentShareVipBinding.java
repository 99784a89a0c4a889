/*
 * Gives typed access to six views of the R.layout.dialog_fragment_share_vip layout through public
 * final fields that the constructor fills once. An instance comes either from inflating that
 * layout with an inflate overload or from wrapping an already inflated view with bind. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated Object-taking overloads, which are the only ones that call into
 * ViewDataBinding. The class is abstract, so callers receive a concrete subclass such as
 * DialogFragmentShareVipBindingImpl.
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

public abstract class DialogFragmentShareVipBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton cbShareNow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RConstraintLayout rlContent;

  @NonNull
  public final TextView tvShareSendVip;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores views that the subclass has already looked up; _localFieldCount tells ViewDataBinding
   * how many observable fields this binding may watch.
   */
  protected DialogFragmentShareVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombinationButton cbShareNow, ImageView ivClose, ImageView ivTop,
      RConstraintLayout rlContent, TextView tvShareSendVip, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbShareNow = cbShareNow;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.rlContent = rlContent;
    this.tvShareSendVip = tvShareSendVip;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater attaches the new tree under root only when attachToRoot is true, and a
    // non-null root still supplies layout parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both three- and four-argument inflate paths end here, and the layout id is fixed, so the
    // result always describes dialog_fragment_share_vip.
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShareVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached and without parent layout
    // parameters until the caller adds it to a container.
    return ViewDataBinding.<DialogFragmentShareVipBinding>inflateInternal(inflater, R.layout.dialog_fragment_share_vip, null, false, component);
  }

  public static DialogFragmentShareVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentShareVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Treats view as the root of a tree already inflated from dialog_fragment_share_vip; the
    // layout id selects which binding class the base method builds, which is why the cast holds.
    return (DialogFragmentShareVipBinding)bind(component, view, R.layout.dialog_fragment_share_vip);
  }
}
