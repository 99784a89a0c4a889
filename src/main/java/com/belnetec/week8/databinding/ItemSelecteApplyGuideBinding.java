/*
 * Exposes the two views of item_selecte_apply_guide, an RView named point and a TextView named
 * text, with static factories to inflate that layout or bind to an inflated view. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that
 * take one. Those overloads give the layout id to ViewDataBinding and return the result as this
 * type.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RView;

public abstract class ItemSelecteApplyGuideBinding extends ViewDataBinding {
  @NonNull
  public final RView point;

  @NonNull
  public final TextView text;

  /**
   * point and text are taken in this order and stored once.
   */
  protected ItemSelecteApplyGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RView point, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.point = point;
    this.text = text;
  }

  @NonNull
  public static ItemSelecteApplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses LayoutInflater semantics for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecteApplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelecteApplyGuideBinding>inflateInternal(inflater, R.layout.item_selecte_apply_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelecteApplyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelecteApplyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the item detached.
    return ViewDataBinding.<ItemSelecteApplyGuideBinding>inflateInternal(inflater, R.layout.item_selecte_apply_guide, null, false, component);
  }

  public static ItemSelecteApplyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelecteApplyGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general binding returned by bind to this layout's type.
    return (ItemSelecteApplyGuideBinding)bind(component, view, R.layout.item_selecte_apply_guide);
  }
}
