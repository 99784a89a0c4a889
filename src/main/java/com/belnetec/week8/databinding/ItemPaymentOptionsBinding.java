/*
 * Provides typed access to the two images, divider view, label and text of item_payment_options,
 * together with inflate and bind factories. Inflation produces a new view tree from that layout.
 * Binding wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated forms, and those forms call ViewDataBinding with
 * this layout id. The subclass fills the final fields through the protected constructor.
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

@SuppressWarnings("unused")
public abstract class ItemPaymentOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPaymentOptions;

  @NonNull
  public final ImageView ivPaymentOptionsArr;

  @NonNull
  public final View line;

  @NonNull
  public final RTextView tvLabel;

  @NonNull
  public final TextView tvPaymentOptions;

  /**
   * Stores the supplied views as given. The local field count goes unchanged to ViewDataBinding.
   */
  protected ItemPaymentOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPaymentOptions, ImageView ivPaymentOptionsArr, View line, RTextView tvLabel,
      TextView tvPaymentOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentOptions = ivPaymentOptions;
    this.ivPaymentOptionsArr = ivPaymentOptionsArr;
    this.line = line;
    this.tvLabel = tvLabel;
    this.tvPaymentOptions = tvPaymentOptions;
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true. Otherwise it serves only for layout
    // parameters, and a null root serves for nothing.
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with no attachment, so the caller must add the returned view to a parent.
    return ViewDataBinding.<ItemPaymentOptionsBinding>inflateInternal(inflater, R.layout.item_payment_options, null, false, component);
  }

  public static ItemPaymentOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_payment_options. The cast relies on that layout id
    // mapping to this class.
    return ((ItemPaymentOptionsBinding)bind(component, view, R.layout.item_payment_options));
  }
}
