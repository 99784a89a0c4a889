/*
 * Gives typed access to the confirm SmartButton and the two WheelView pickers of the
 * dialog_fragment_time_slot layout. The inflate overloads build the tree from that layout id, and
 * the bind overloads wrap a view that already exists. All of them go through ViewDataBinding
 * helpers. The three view fields are final and are set only in the constructor.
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

public abstract class DialogFragmentTimeSlotBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.SmartButton btnConfirm;

  /**
   * options1 and options2 are two separate WheelView instances. The constructor fills them in the
   * order it receives them, so swapping the arguments would swap the pickers.
   */
  @NonNull
  public final com.contrarywind.view.WheelView options1;

  @NonNull
  public final com.contrarywind.view.WheelView options2;

  /**
   * Callers must pass views that are already found and of the declared types; nothing here checks
   * them.
   */
  protected DialogFragmentTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.SmartButton btnConfirm, com.contrarywind.view.WheelView options1, com.contrarywind.view.WheelView options2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.options1 = options1;
    this.options2 = options2;
  }

  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is the intended parent. The tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the new tree starts out detached.
    return ViewDataBinding.<DialogFragmentTimeSlotBinding>inflateInternal(inflater, R.layout.dialog_fragment_time_slot, null, false, component);
  }

  public static DialogFragmentTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the generic bind result for dialog_fragment_time_slot, cast to this type.
    return (DialogFragmentTimeSlotBinding)bind(component, view, R.layout.dialog_fragment_time_slot);
  }
}
