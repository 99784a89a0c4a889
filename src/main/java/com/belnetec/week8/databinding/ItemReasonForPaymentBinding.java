/*
 * Wraps the item_reason_for_payment layout as two typed TextView fields, serialNumber and
 * tvDescription. Its static inflate and bind overloads resolve to ViewDataBinding calls with
 * R.layout.item_reason_for_payment. The short overloads add DataBindingUtil's default component
 * and delegate to the deprecated overloads that do the work. The subclass supplies the two views
 * it finds by id.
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

public abstract class ItemReasonForPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView serialNumber;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * The subclass passes serialNumber from slot 1 and tvDescription from slot 2, with a local field
   * count of 0.
   */
  protected ItemReasonForPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView serialNumber, android.widget.TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serialNumber = serialNumber;
    this.tvDescription = tvDescription;
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, so behaviour matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once, while false uses root only for
    // layout params.
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReasonForPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached.
    return ViewDataBinding.<ItemReasonForPaymentBinding>inflateInternal(inflater, R.layout.item_reason_for_payment, null, false, component);
  }

  public static ItemReasonForPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReasonForPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast on the assumption that the view's layout is item_reason_for_payment, the
    // id passed to bind.
    return (ItemReasonForPaymentBinding)bind(component, view, R.layout.item_reason_for_payment);
  }
}
