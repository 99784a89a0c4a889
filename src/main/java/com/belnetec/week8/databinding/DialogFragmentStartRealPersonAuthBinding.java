/*
 * Provides typed references to six views of R.layout.dialog_fragment_start_real_person_auth, among
 * them a SmartButton and an ImageFilterView, each held in a public final field assigned once by
 * the constructor. Instances come from the inflate overloads, which create the tree, or from the
 * bind overloads, which wrap a tree that already exists. The overloads without a component
 * argument substitute DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-taking overloads, which are the ones calling ViewDataBinding. The class is abstract, and
 * DialogFragmentStartRealPersonAuthBindingImpl is the subclass that fills these fields.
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

public abstract class DialogFragmentStartRealPersonAuthBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btOk;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final RConstraintLayout rlTop;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvStartFaceAuth;

  /**
   * Keeps the views the subclass has already resolved; _localFieldCount sizes the parent's record
   * of fields it may observe.
   */
  protected DialogFragmentStartRealPersonAuthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton btOk, ImageFilterView image, ImageView ivDialogClose,
      RConstraintLayout rlTop, TextView tvAuthTips, TextView tvStartFaceAuth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOk = btOk;
    this.image = image;
    this.ivDialogClose = ivDialogClose;
    this.rlTop = rlTop;
    this.tvAuthTips = tvAuthTips;
    this.tvStartFaceAuth = tvStartFaceAuth;
  }

  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used as the parent only when attachToRoot is true; otherwise it just provides layout
    // parameters if it is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload with a parent ends here with the layout id fixed, so the result
    // always matches dialog_fragment_start_real_person_auth.
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag yield a detached tree with no parent layout parameters until
    // the caller adds it to a container.
    return ViewDataBinding.<DialogFragmentStartRealPersonAuthBinding>inflateInternal(inflater, R.layout.dialog_fragment_start_real_person_auth, null, false, component);
  }

  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view) {
    // Lets callers bind with only the view by supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentStartRealPersonAuthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an already inflated dialog_fragment_start_real_person_auth tree,
    // since the layout id selects which binding class the base method creates and so whether the
    // cast holds.
    return (DialogFragmentStartRealPersonAuthBinding)bind(component, view, R.layout.dialog_fragment_start_real_person_auth);
  }
}
