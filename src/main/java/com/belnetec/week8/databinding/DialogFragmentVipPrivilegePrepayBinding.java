/*
 * Holds typed references to the four views of the privilege prepay dialog layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding with R.layout.dialog_fragment_vip_privilege_prepay, which builds
 * the concrete binding for that layout and fills these final fields through the protected
 * constructor, so callers get view handles without calling findViewById.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;

public abstract class DialogFragmentVipPrivilegePrepayBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton iHaveKnown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives each view already located by the subclass; _localFieldCount tells the base class how
   * many observable fields it must watch.
   */
  protected DialogFragmentVipPrivilegePrepayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartButton iHaveKnown, ImageView ivClose, RecyclerView recycler,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iHaveKnown = iHaveKnown;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; when attachToParent is true the inflated root is added to
   * parent, otherwise parent only supplies layout parameters for the root.
   */
  @NonNull
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege_prepay, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentVipPrivilegePrepayBinding>inflateInternal(inflater, R.layout.dialog_fragment_vip_privilege_prepay, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and the cast in
   * the overload below assumes the view really came from this layout.
   */
  public static DialogFragmentVipPrivilegePrepayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentVipPrivilegePrepayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentVipPrivilegePrepayBinding)bind(component, view, R.layout.dialog_fragment_vip_privilege_prepay);
  }
}
