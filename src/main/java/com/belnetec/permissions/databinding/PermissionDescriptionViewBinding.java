/*
 * Gives typed access to the title and description TextViews of the permission_description_view
 * layout. Every inflate and bind overload resolves to that layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), which makes them equivalent to the
 * deprecated ones called with the default component. Only the view references live here; the
 * concrete instance returned by inflateInternal or bind drives rebinding.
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

public abstract class PermissionDescriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPermissionTitle;

  /**
   * Both TextView fields are final and assigned once, so a binding always refers to the views it
   * was built with.
   */
  protected PermissionDescriptionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDescription, TextView tvPermissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDescription = tvDescription;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the returned root view is
   * not added to it.
   */
  @NonNull
  public static PermissionDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionDescriptionViewBinding>inflateInternal(inflater, R.layout.permission_description_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static PermissionDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionDescriptionViewBinding>inflateInternal(inflater, R.layout.permission_description_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout rather than creating new views.
   */
  public static PermissionDescriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionDescriptionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding; the cast assumes the
    // view was inflated from permission_description_view.
    return (PermissionDescriptionViewBinding)bind(component, view, R.layout.permission_description_view);
  }
}
