/*
 * Exposes backgroundView and pagCustomView from item_image_home as fixed public fields, with
 * factory methods that either inflate that layout or bind an existing view from it. The
 * convenience overloads supply DataBindingUtil's default component and forward to deprecated
 * overloads, and those pass the layout id to ViewDataBinding. Both fields are assigned once, by
 * the concrete subclass through the protected constructor.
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

public abstract class ItemImageHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout backgroundView;

  @NonNull
  public final com.belnetec.week8.widget.PAGCustomView pagCustomView;

  /**
   * backgroundView is a ConstraintLayout with its own id and is separate from the binding's root;
   * the subclass passes slots 1 and 2 in this order.
   */
  protected ItemImageHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout backgroundView, com.belnetec.week8.widget.PAGCustomView pagCustomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.pagCustomView = pagCustomView;
  }

  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A parent, when given, determines the root's layout parameters; attachToRoot decides whether
    // the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place the root.
    return ViewDataBinding.<ItemImageHomeBinding>inflateInternal(inflater, R.layout.item_image_home, null, false, component);
  }

  public static ItemImageHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this binding type; the view is expected to come from item_image_home.
    return (ItemImageHomeBinding)bind(component, view, R.layout.item_image_home);
  }
}
