/*
 * Gives typed, non-null access to the title, save button, limit text and list of the
 * dialog_fragment_self_label layout. inflate builds a new view tree from the layout and bind wraps
 * an existing one. Overloads that omit the component supply DataBindingUtil.getDefaultComponent()
 * and forward to the variant that takes it.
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

public abstract class DialogFragmentSelfLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Used only by a subclass that has already located these four views. The final fields keep the
   * same views for the binding's lifetime.
   */
  protected DialogFragmentSelfLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btSave, RecyclerView recycler, TextView tvLimitNum,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.recycler = recycler;
    this.tvLimitNum = tvLimitNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_self_label and returns the binding built for it.
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSelfLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must add getRoot() to a parent.
    return ViewDataBinding.<DialogFragmentSelfLabelBinding>inflateInternal(inflater, R.layout.dialog_fragment_self_label, null, false, component);
  }

  public static DialogFragmentSelfLabelBinding bind(@NonNull View view) {
    // Wraps an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSelfLabelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from dialog_fragment_self_label.
    return (DialogFragmentSelfLabelBinding)bind(component, view, R.layout.dialog_fragment_self_label);
  }
}
