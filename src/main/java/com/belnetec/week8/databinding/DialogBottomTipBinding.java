/*
 * Exposes the three views of the dialog_bottom_tip layout (a cancel text view, a plain View called
 * line and a RecyclerView) as public final fields. It gives callers two ways to obtain them:
 * inflating the layout or binding an existing view. The non-deprecated inflate and bind overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take the
 * component as Object. Those pass R.layout.dialog_bottom_tip to ViewDataBinding, which creates the
 * concrete subclass that calls the protected constructor.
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

public abstract class DialogBottomTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The arguments arrive already typed, in the field order of this class rather than the layout's
   * slot order.
   */
  protected DialogBottomTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, View line, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.line = line;
    this.recycler = recycler;
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. If attachToRoot is true, the new layout is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogBottomTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null parent with attachToRoot false, so the caller must attach the
    // returned root view.
    return ViewDataBinding.<DialogBottomTipBinding>inflateInternal(inflater, R.layout.dialog_bottom_tip, null, false, component);
  }

  public static DialogBottomTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogBottomTipBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type. The cast succeeds for a view inflated
    // from dialog_bottom_tip.
    return (DialogBottomTipBinding)bind(component, view, R.layout.dialog_bottom_tip);
  }
}
