/*
 * Exposes six views of R.layout.dialog_fragment_shooting_error, among them a SmartButton and an
 * ImageFilterView, as public final fields assigned once in the protected constructor. Static
 * inflate overloads create a new view tree from that layout, while the bind overloads wrap a tree
 * that already exists. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-taking counterpart,
 * and those counterparts alone reach ViewDataBinding. The abstract type is what callers hold, and
 * DialogFragmentShootingErrorBindingImpl supplies the concrete behaviour.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class DialogFragmentShootingErrorBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btReshoot;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final ImageFilterView ivFaceNotRecognized;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final TextView tvFaceNotRecognized;

  @NonNull
  public final TextView tvTips;

  /**
   * Receives each view already resolved by the subclass and keeps it in its field;
   * _localFieldCount sizes the parent's table of observed fields.
   */
  protected DialogFragmentShootingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btReshoot, ImageView ivDialogClose,
      ImageFilterView ivFaceNotRecognized, RConstraintLayout rlTop, TextView tvFaceNotRecognized,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReshoot = btReshoot;
    this.ivDialogClose = ivDialogClose;
    this.ivFaceNotRecognized = ivFaceNotRecognized;
    this.rlTop = rlTop;
    this.tvFaceNotRecognized = tvFaceNotRecognized;
    this.tvTips = tvTips;
  }

  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends its layout parameters to the inflated tree and
    // does not become its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent lands here with the layout id fixed to
    // dialog_fragment_shooting_error.
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentShootingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached tree whose root has no parent layout
    // parameters, so sizing waits until the caller inserts it into a container.
    return ViewDataBinding.<DialogFragmentShootingErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_shooting_error, null, false, component);
  }

  public static DialogFragmentShootingErrorBinding bind(@NonNull View view) {
    // Uses the default component so callers that do not customise binding adapters need only the
    // view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentShootingErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_fragment_shooting_error tree, because the layout id
    // decides which binding class the base method creates and therefore whether the cast succeeds.
    return (DialogFragmentShootingErrorBinding)bind(component, view, R.layout.dialog_fragment_shooting_error);
  }
}
