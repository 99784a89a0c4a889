/*
 * Exposes three views of the item_report_resasons layout as final fields: a SmoothCheckBox, an
 * ImageView and a TextView. Static factories obtain an instance for R.layout.item_report_resasons.
 * inflate goes through ViewDataBinding.inflateInternal and bind through ViewDataBinding.bind. The
 * overloads lacking a component fill in DataBindingUtil's default one, and a subclass fills the
 * fields once through the protected constructor.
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

import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.week8.R;

public abstract class ItemReportResasonsBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final TextView tvReportReason;

  /**
   * Each view is stored once. The three parameters have distinct types, so a misordered call fails
   * to compile rather than mixing up fields.
   */
  protected ItemReportResasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox checkbox, ImageView ivArr, TextView tvReportReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivArr = ivArr;
    this.tvReportReason = tvReportReason;
  }

  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. False uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemReportResasonsBinding>inflateInternal(inflater, R.layout.item_report_resasons, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReportResasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, which the caller must add to a container.
    return ViewDataBinding.<ItemReportResasonsBinding>inflateInternal(inflater, R.layout.item_report_resasons, null, false, component);
  }

  public static ItemReportResasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportResasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException when the binding tied to the view is of another class.
    return (ItemReportResasonsBinding)bind(component, view, R.layout.item_report_resasons);
  }
}
