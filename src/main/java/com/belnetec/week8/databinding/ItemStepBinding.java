/*
 * Holds the views of the item_step layout: two RView lines, leftLine and rightLine, and an
 * RTextView label. The protected constructor receives these three views from the concrete subclass
 * and stores them in final fields. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to deprecated overloads, which pass
 * R.layout.item_step to ViewDataBinding to inflate new views or to wrap existing ones.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public abstract class ItemStepBinding extends ViewDataBinding {
  @NonNull
  public final RView leftLine;

  @NonNull
  public final RView rightLine;

  @NonNull
  public final RTextView tvText;

  /**
   * The views arrive in alphabetical order of their field names, and the subclass's slots match
   * that order. _localFieldCount is 0 because nothing is observed.
   */
  protected ItemStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView leftLine, RView rightLine, RTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it sets the layout parameters of the new view. attachToRoot then
    // decides whether the view is added to root or only sized for it.
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned root is unattached and sized without a container.
    return ViewDataBinding.<ItemStepBinding>inflateInternal(inflater, R.layout.item_step, null, false, component);
  }

  public static ItemStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemStepBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding by the layout id, so the cast holds only for views inflated from
    // item_step.
    return (ItemStepBinding)bind(component, view, R.layout.item_step);
  }
}
