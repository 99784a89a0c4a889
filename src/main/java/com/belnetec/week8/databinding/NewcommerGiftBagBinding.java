/*
 * Exposes the newcommer_gift_bag layout's animation view and countdown text as non-null fields,
 * and gives static factories that inflate the layout or wrap an existing view tree from it. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.newcommer_gift_bag, so the
 * library builds the concrete binding. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class NewcommerGiftBagBinding extends ViewDataBinding {
  /**
   * Found by R.id.lottie_gift_view; its animation is set up by callers, not by this binding.
   */
  @NonNull
  public final LottieAnimationView lottieGiftView;

  @NonNull
  public final RTextView vipPromptCountdown;

  /**
   * Receives the views already located by the subclass; the root is not stored here because the
   * layout gives it no id.
   */
  protected NewcommerGiftBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieGiftView, RTextView vipPromptCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieGiftView = lottieGiftView;
    this.vipPromptCountdown = vipPromptCountdown;
  }

  /**
   * attachToParent true adds the root to parent; false only borrows parent's layout params.
   */
  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<NewcommerGiftBagBinding>inflateInternal(inflater, R.layout.newcommer_gift_bag, parent, attachToParent, component);
  }

  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent with attach false yields a detached root with no parent layout params.
   */
  @Deprecated
  @NonNull
  public static NewcommerGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewcommerGiftBagBinding>inflateInternal(inflater, R.layout.newcommer_gift_bag, null, false, component);
  }

  public static NewcommerGiftBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from a newcommer_gift_bag tree.
   */
  @Deprecated
  public static NewcommerGiftBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewcommerGiftBagBinding)bind(component, view, R.layout.newcommer_gift_bag);
  }
}
