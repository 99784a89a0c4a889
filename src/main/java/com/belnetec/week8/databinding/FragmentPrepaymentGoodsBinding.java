/*
 * Exposes the goods recycler and its ConstraintLayout root from fragment_prepayment_goods as final
 * fields. Every inflate and bind overload routes through ViewDataBinding with this layout id, and
 * ViewDataBinding constructs the concrete subclass. The overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent(). The constructor sets both fields once.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;

public abstract class FragmentPrepaymentGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView prepaymentGoodsRecycler;

  /**
   * This is the layout's root view, because the subclass fills it from slot 0 of the bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout prepaymentGoodsRoot;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected FragmentPrepaymentGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView prepaymentGoodsRecycler,
      ConstraintLayout prepaymentGoodsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prepaymentGoodsRecycler = prepaymentGoodsRecycler;
    this.prepaymentGoodsRoot = prepaymentGoodsRoot;
  }

  @NonNull
  public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root is used only for
    // layout params.
    return ViewDataBinding.<FragmentPrepaymentGoodsBinding>inflateInternal(inflater, R.layout.fragment_prepayment_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrepaymentGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned view itself.
    return ViewDataBinding.<FragmentPrepaymentGoodsBinding>inflateInternal(inflater, R.layout.fragment_prepayment_goods, null, false, component);
  }

  public static FragmentPrepaymentGoodsBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrepaymentGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_prepayment_goods tree, because the lookup
    // is keyed by this layout id.
    return (FragmentPrepaymentGoodsBinding)bind(component, view, R.layout.fragment_prepayment_goods);
  }
}
