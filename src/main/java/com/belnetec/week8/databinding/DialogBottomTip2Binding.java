/*
 * Declares the three views of the dialog_bottom_tip2 layout as public final fields and offers
 * static ways to get an instance. A caller can inflate a new layout, with or without a parent, or
 * bind a view that was already inflated. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind, and a concrete subclass supplies the view objects
 * through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogBottomTip2Binding extends ViewDataBinding {
  @NonNull
  public final RTextView btnCancel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views it has already cast from its bindings array. The count of observed
   * fields goes straight to ViewDataBinding.
   */
  protected DialogBottomTip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnCancel, RecyclerView recycler, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTip2Binding>inflateInternal(inflater, R.layout.dialog_bottom_tip2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the new root view has no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<DialogBottomTip2Binding>inflateInternal(inflater, R.layout.dialog_bottom_tip2, null, false, component);
  }

  public static DialogBottomTip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBottomTip2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_bottom_tip2 layout.
    return (DialogBottomTip2Binding)bind(component, view, R.layout.dialog_bottom_tip2);
  }
}
