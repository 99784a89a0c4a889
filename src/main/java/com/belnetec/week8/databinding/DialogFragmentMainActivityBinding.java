/*
 * Gives typed access to two views of the dialog_fragment_main_activity layout. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed by that one layout id. The two public view
 * fields are set once, in the constructor, and are final after that.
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

public abstract class DialogFragmentMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.ImageView ivDialogClose;

  /**
   * Takes views that a subclass has already found in the tree; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected DialogFragmentMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clRoot, android.widget.ImageView ivDialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivDialogClose = ivDialogClose;
  }

  /**
   * Fills in DataBindingUtil's default component, so callers need not pass one.
   */
  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here. If attachToRoot is true, the new tree is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new tree is not attached to anything.
    return ViewDataBinding.<DialogFragmentMainActivityBinding>inflateInternal(inflater, R.layout.dialog_fragment_main_activity, null, false, component);
  }

  public static DialogFragmentMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the generic bind for this layout id back to this type.
    return (DialogFragmentMainActivityBinding)bind(component, view, R.layout.dialog_fragment_main_activity);
  }
}
