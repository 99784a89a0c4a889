/*
 * Exposes dialog_fragment_pop_top_pre_ex as typed fields: a cancel image, a preview text and
 * infoItem, a nested binding for an included layout. Static inflate and bind factories resolve the
 * layout through ViewDataBinding. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads that take one.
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

import com.belnetec.week8.R;

public abstract class DialogFragmentPopTopPreExBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCancel;

  /**
   * A nested binding rather than a single view. Its own fields reach the views inside the included
   * layout, and the subclass keeps its rebinds in step with this one.
   */
  @NonNull
  public final ItemHomeCarBinding infoItem;

  @NonNull
  public final TextView tvPreviewExample;

  /**
   * The subclass passes the nested binding already built for the include, and the local field
   * count it passes is 1.
   */
  protected DialogFragmentPopTopPreExBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnCancel, ItemHomeCarBinding infoItem,
      TextView tvPreviewExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.infoItem = infoItem;
    this.tvPreviewExample = tvPreviewExample;
  }

  /**
   * attachToRoot decides whether root receives the tree or only supplies layout params.
   */
  @NonNull
  public static DialogFragmentPopTopPreExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPopTopPreExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete subclass, which also builds the included binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_pop_top_pre_ex, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The caller attaches the returned root view.
   */
  @NonNull
  public static DialogFragmentPopTopPreExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPopTopPreExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPopTopPreExBinding>inflateInternal(inflater, R.layout.dialog_fragment_pop_top_pre_ex, null, false, component);
  }

  /**
   * The view must come from dialog_fragment_pop_top_pre_ex, because the forwarded layout id
   * selects the class the cast expects.
   */
  public static DialogFragmentPopTopPreExBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPopTopPreExBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentPopTopPreExBinding)bind(component, view, R.layout.dialog_fragment_pop_top_pre_ex);
  }
}
