/*
 * Typed access to the my_button layout: an ImageView, a TextView and an RTextView frame. Every
 * inflate and bind overload passes R.layout.my_button to ViewDataBinding, which produces the
 * concrete binding. Overloads without a component argument use DataBindingUtil's default
 * component, and the ones that take a component are deprecated.
 */
package com.belnetec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.R;
import com.ruffian.library.widget.RTextView;

public abstract class CombinationButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView combinationImage;

  @NonNull
  public final TextView combinationText;

  @NonNull
  public final RTextView frame;

  /**
   * The parameter order here must match the order in which CombinationButtonBindingImpl casts its
   * binding slots.
   */
  protected CombinationButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView combinationImage, TextView combinationText, RTextView frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationImage = combinationImage;
    this.combinationText = combinationText;
    this.frame = frame;
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root as in LayoutInflater.
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, root, attachToRoot, component);
  }

  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CombinationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the inflated views itself.
    return ViewDataBinding.<CombinationButtonBinding>inflateInternal(inflater, R.layout.my_button, null, false, component);
  }

  public static CombinationButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CombinationButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must belong to an inflated my_button layout, since the lookup uses that layout id
    // before casting.
    return (CombinationButtonBinding)bind(component, view, R.layout.my_button);
  }
}
