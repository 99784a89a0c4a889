/*
 * Declares five typed view fields for the common-shortcuts dialog layout and the static entry
 * points that create or find its binding. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.dialog_fragment_common_shortcuts. Each bind
 * overload looks up the binding for an inflated view by the same id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogFragmentCommonShortcutsBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btSubmit;


  @NonNull
  public final EditText edit;


  @NonNull
  public final RConstraintLayout rlEdit;


  @NonNull
  public final TextView tvNum;


  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass each view already cast to the field's type; the fields are final, so they
   * cannot be swapped after construction.
   */
  protected DialogFragmentCommonShortcutsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btSubmit, EditText edit, RConstraintLayout rlEdit,
      TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.edit = edit;
    this.rlEdit = rlEdit;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether root receives the new view or only provides its layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding the library selects for this layout id, seen through this
    // abstract type.
    return ViewDataBinding.<DialogFragmentCommonShortcutsBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_shortcuts, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the view.
   */
  @NonNull
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentCommonShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent, so layout_ attributes on the layout's root element are not
    // applied.
    return ViewDataBinding.<DialogFragmentCommonShortcutsBinding>inflateInternal(inflater, R.layout.dialog_fragment_common_shortcuts, null, false, component);
  }

  /**
   * The view should be the root inflated from dialog_fragment_common_shortcuts, because the lookup
   * is keyed by that layout id.
   */
  public static DialogFragmentCommonShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentCommonShortcutsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentCommonShortcutsBinding)bind(component, view, R.layout.dialog_fragment_common_shortcuts);
  }
}
