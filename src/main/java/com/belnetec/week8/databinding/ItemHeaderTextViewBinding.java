/*
 * Binding for item_header_text_view, which has no id'd views to expose, so it carries no fields
 * and its constructor just forwards to ViewDataBinding. The static inflate methods create the
 * layout through ViewDataBinding.inflateInternal. The shorter overloads fill in DataBindingUtil's
 * default component or a null, unattached parent, and bind attaches to an already inflated root of
 * this layout.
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

public abstract class ItemHeaderTextViewBinding extends ViewDataBinding {
  protected ItemHeaderTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and attachToRoot only matters when it is not.
   */
  @NonNull
  @Deprecated
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTextViewBinding>inflateInternal(inflater, R.layout.item_header_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTextViewBinding>inflateInternal(inflater, R.layout.item_header_text_view, null, false, component);
  }

  public static ItemHeaderTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of item_header_text_view, and the generic result is cast to this type.
   */
  @Deprecated
  public static ItemHeaderTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderTextViewBinding)bind(component, view, R.layout.item_header_text_view);
  }
}
