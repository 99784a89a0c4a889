/*
 * Typed access to the dialogfragment_common layout: a title, content text, cancel and confirm
 * buttons, the two ConstraintLayouts holding them, and a separator view. Every inflate and bind
 * overload passes R.layout.dialogfragment_common to ViewDataBinding, which produces the concrete
 * binding. Overloads without a component argument use DataBindingUtil's default component, and
 * those with one are deprecated. The seven fields are final and set once by the protected
 * constructor.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;

public abstract class DialogfragmentCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * lineVer is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineVer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical order of field name, and a subclass must pass its mapped
   * views in exactly this order, because the types alone do not tell the four TextViews apart.
   */
  protected DialogfragmentCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ConstraintLayout clButton, ConstraintLayout clTop,
      View lineVer, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clButton = clButton;
    this.clTop = clTop;
    this.lineVer = lineVer;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated dialog layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogfragmentCommonBinding>inflateInternal(inflater, R.layout.dialogfragment_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogfragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's layout_ attributes are not resolved against one.
    return ViewDataBinding.<DialogfragmentCommonBinding>inflateInternal(inflater, R.layout.dialogfragment_common, null, false, component);
  }

  public static DialogfragmentCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogfragmentCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialogfragment_common layout, because the binding is
    // resolved from that layout id and cast to this type.
    return (DialogfragmentCommonBinding)bind(component, view, R.layout.dialogfragment_common);
  }
}
