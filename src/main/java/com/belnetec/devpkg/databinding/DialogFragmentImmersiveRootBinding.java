/*
 * Data binding base type for the dialog_fragment_immersive_root layout. It exposes the
 * dialogNavigationBarBg view as a final field, set once by the constructor from the view the
 * implementation maps. Every static factory goes through ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component pass DataBindingUtil's default one.
 */
package com.belnetec.devpkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.devpkg.R;

public abstract class DialogFragmentImmersiveRootBinding extends ViewDataBinding {
  /**
   * The implementation fills this from slot 1 of its bindings array, the view carrying the
   * dialog_navigation_bar_bg id. So it refers to that view for every binding built from this
   * layout.
   */
  @NonNull
  public final android.view.View dialogNavigationBarBg;

  protected DialogFragmentImmersiveRootBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dialogNavigationBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNavigationBarBg = dialogNavigationBarBg;
  }

  @NonNull
  public static DialogFragmentImmersiveRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImmersiveRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentImmersiveRootBinding>inflateInternal(inflater, R.layout.dialog_fragment_immersive_root, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentImmersiveRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentImmersiveRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, which leaves the caller to place the root in a
    // container; the root's layout parameters are not applied against any parent.
    return ViewDataBinding.<DialogFragmentImmersiveRootBinding>inflateInternal(inflater, R.layout.dialog_fragment_immersive_root, null, false, component);
  }

  public static DialogFragmentImmersiveRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentImmersiveRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_fragment_immersive_root.
    return (DialogFragmentImmersiveRootBinding)bind(component, view, R.layout.dialog_fragment_immersive_root);
  }
}
