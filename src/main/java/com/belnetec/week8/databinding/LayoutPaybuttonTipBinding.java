/*
 * Exposes the single RTextView of layout_paybutton_tip as a typed field and gives static ways to
 * get a binding for it. The inflate overloads build the view tree from
 * R.layout.layout_paybutton_tip, and the bind overloads attach to a view that is already inflated.
 * The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call into ViewDataBinding. A concrete subclass supplies the label through
 * the protected constructor.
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
import com.ruffian.library.widget.RTextView;

public abstract class LayoutPaybuttonTipBinding extends ViewDataBinding {
  @NonNull
  public final RTextView paymentLabel;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its tracking of
   * observed fields by it.
   */
  protected LayoutPaybuttonTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView paymentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLabel = paymentLabel;
  }

  @NonNull
  public static LayoutPaybuttonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // parent used to resolve the layout's own layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaybuttonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPaybuttonTipBinding>inflateInternal(inflater, R.layout.layout_paybutton_tip, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPaybuttonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaybuttonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<LayoutPaybuttonTipBinding>inflateInternal(inflater, R.layout.layout_paybutton_tip, null, false, component);
  }

  @NonNull
  public static LayoutPaybuttonTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPaybuttonTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPaybuttonTipBinding)bind(component, view, R.layout.layout_paybutton_tip);
  }
}
