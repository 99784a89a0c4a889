/*
 * Gives typed access to the title and message TextViews of the
 * dialog_fragment_permission_description layout. Every static inflate and bind overload resolves
 * to that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so they act like the deprecated ones called with the default component. The abstract class only
 * holds the view references; the binding lifecycle belongs to the concrete instance that
 * inflateInternal or bind returns.
 */
package com.belnetec.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.permissions.R;

public abstract class DialogFragmentPermissionDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPermissionDescriptionMessage;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * The view references are final and set once, so they stay fixed for the life of the binding.
   * _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected DialogFragmentPermissionDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPermissionDescriptionMessage, TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPermissionDescriptionMessage = tvPermissionDescriptionMessage;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  /**
   * Inflates into root when attachToRoot is true. Otherwise root only supplies layout parameters,
   * and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogFragmentPermissionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPermissionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPermissionDescriptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission_description, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as calling the component overload with a null root and
   * attachToRoot false.
   */
  @NonNull
  public static DialogFragmentPermissionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentPermissionDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPermissionDescriptionBinding>inflateInternal(inflater, R.layout.dialog_fragment_permission_description, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogFragmentPermissionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPermissionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the library can match the view to this layout's binding; the cast
    // assumes the view came from dialog_fragment_permission_description.
    return (DialogFragmentPermissionDescriptionBinding)bind(component, view, R.layout.dialog_fragment_permission_description);
  }
}
