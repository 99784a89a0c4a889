/*
 * Exposes the views of the dialog_bottom_fragment_vip_prompt_activate layout: a Banner, an
 * RTextView submit button, an ImageView, and the binding of an included payment-choice layout. All
 * static inflate and bind overloads reach ViewDataBinding with this one layout id. They either
 * inflate a new view tree or attach to an existing one. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the handles a subclass found,
 * so callers reach the included layout's views through payButton rather than through a direct View
 * field.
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

public abstract class DialogBottomFragmentVipPromptActivateBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.ruffian.library.widget.RTextView btSubmit;

  @NonNull
  public final android.widget.ImageView icArr;

  /**
   * An included layout appears as its own binding object rather than a View; its views are reached
   * through that binding's fields.
   */
  @NonNull
  public final com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding payButton;

  /**
   * Every handle is final and assigned exactly once here, in the order of the constructor
   * parameters.
   */
  protected DialogBottomFragmentVipPromptActivateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, com.ruffian.library.widget.RTextView btSubmit, android.widget.ImageView icArr, com.belnetec.week8.databinding.PayWechatAnAlipayViewBinding payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btSubmit = btSubmit;
    this.icArr = icArr;
    this.payButton = payButton;
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form fixes the component to the default, so callers of this path never
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout attributes are not resolved
    // against any parent, and the view comes back detached.
    return ViewDataBinding.<DialogBottomFragmentVipPromptActivateBinding>inflateInternal(inflater, R.layout.dialog_bottom_fragment_vip_prompt_activate, null, false, component);
  }

  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomFragmentVipPromptActivateBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one, then casts the
    // superclass result to this type.
    return (DialogBottomFragmentVipPromptActivateBinding)bind(component, view, R.layout.dialog_bottom_fragment_vip_prompt_activate);
  }
}
