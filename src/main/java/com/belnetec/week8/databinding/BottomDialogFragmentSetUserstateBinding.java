/*
 * Holds typed references to the views of the bottom_dialog_fragment_set_userstate layout and gives
 * two static ways to get an instance: inflate builds a new view tree from the layout resource, and
 * bind wraps a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Both paths therefore end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The constructor
 * only stores views handed to it by a subclass and looks none up itself.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.user.userstate.PickRecycleView;
import com.ruffian.library.widget.RView;

/**
 * Abstract, so instances come only through inflate or bind, which return
 * BottomDialogFragmentSetUserstateBindingImpl after it has found every view below.
 */
public abstract class BottomDialogFragmentSetUserstateBinding extends ViewDataBinding {
  @NonNull
  public final RView bg;

  @NonNull
  public final SmartButton btnConfirm;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final PickRecycleView picRecycler;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSubtitle;

  protected BottomDialogFragmentSetUserstateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView bg, SmartButton btnConfirm, ImageView ivDialogClose,
      PickRecycleView picRecycler, RelativeLayout rl, TextView tvDialogTitle,
      TextView tvSubtitle) {
    // The superclass has to be set up before any field is assigned; _localFieldCount is how many
    // observable fields it will track, and the shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnConfirm = btnConfirm;
    this.ivDialogClose = ivDialogClose;
    this.picRecycler = picRecycler;
    this.rl = rl;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no parent LayoutParams until
    // the view is attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, which the caller then adds, for
    // example as a dialog's content.
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, null, false, component);
  }

  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent applies its LayoutParams to the new root, and attachToRoot true also adds
    // the tree to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSetUserstateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentSetUserstateBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_set_userstate, root, attachToRoot, component);
  }

  /**
   * Use this on a view already inflated from this layout instead of inflating a second copy.
   */
  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSetUserstateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper chooses the binding class from the layout id passed here.
    return (BottomDialogFragmentSetUserstateBinding)bind(component, view, R.layout.bottom_dialog_fragment_set_userstate);
  }
}
