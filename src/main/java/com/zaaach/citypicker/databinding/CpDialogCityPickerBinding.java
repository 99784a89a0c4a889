/*
 * Holds typed references to the views of the city picker dialog layout: the city list, an
 * empty-state view, an overlay text view, a side index bar and the binding of the included search
 * view. Callers get an instance either by inflating the cp_dialog_city_picker layout through the
 * static inflate overloads or by wrapping an already inflated view with bind. Both routes end in
 * ViewDataBinding helpers that are given this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.R;
import com.zaaach.citypicker.view.SideIndexBar;

public abstract class CpDialogCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cpCityRecyclerview;

  @NonNull
  public final View cpEmptyView;

  @NonNull
  public final TextView cpOverlay;

  @NonNull
  public final CpSearchViewBinding cpSearchView;

  @NonNull
  public final SideIndexBar cpSideIndexBar;

  /**
   * Only subclasses call this, passing views they have already located under the root;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected CpDialogCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpCityRecyclerview, View cpEmptyView, TextView cpOverlay,
      CpSearchViewBinding cpSearchView, SideIndexBar cpSideIndexBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpEmptyView = cpEmptyView;
    this.cpOverlay = cpOverlay;
    this.cpSearchView = cpSearchView;
    this.cpSideIndexBar = cpSideIndexBar;
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater rules, attachToRoot true adds the inflated hierarchy to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpDialogCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root
    // element are not resolved against a parent.
    return ViewDataBinding.<CpDialogCityPickerBinding>inflateInternal(inflater, R.layout.cp_dialog_city_picker, null, false, component);
  }

  public static CpDialogCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpDialogCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cp_dialog_city_picker layout, since the lookup is
    // made by that layout id.
    return (CpDialogCityPickerBinding)bind(component, view, R.layout.cp_dialog_city_picker);
  }
}
