/*
 * Gives typed access to the three views of reds_in_same_city_layout, a CombinationButton, a
 * RecyclerView and a TextView, through final public fields. Every static factory ends in a
 * ViewDataBinding helper keyed on R.layout.reds_in_same_city_layout. That helper builds the
 * concrete binding, which passes the views it found into the protected constructor. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one explicitly.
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

public abstract class RedsInSameCityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.belnetec.common.widget.CombinationButton cbRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sameCityRecycle;

  @NonNull
  public final android.widget.TextView tvInTheSameCity;

  /**
   * Only a subclass calls this, after it has located the views; the int tells the base class how
   * many observable fields to watch.
   */
  protected RedsInSameCityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belnetec.common.widget.CombinationButton cbRefresh, androidx.recyclerview.widget.RecyclerView sameCityRecycle, android.widget.TextView tvInTheSameCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRefresh = cbRefresh;
    this.sameCityRecycle = sameCityRecycle;
    this.tvInTheSameCity = tvInTheSameCity;
  }

  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedsInSameCityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<RedsInSameCityLayoutBinding>inflateInternal(inflater, R.layout.reds_in_same_city_layout, null, false, component);
  }

  public static RedsInSameCityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedsInSameCityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by this layout id, not by the view, so view is expected to be the root of an
    // inflated reds_in_same_city_layout tree.
    return (RedsInSameCityLayoutBinding)bind(component, view, R.layout.reds_in_same_city_layout);
  }
}
