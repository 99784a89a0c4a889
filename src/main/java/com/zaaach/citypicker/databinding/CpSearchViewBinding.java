/*
 * Typed handle on the search bar layout: a LinearLayout root holding an EditText search box, a
 * clear-all image and a cancel text view. Instances come from inflating cp_search_view through the
 * static inflate overloads or from binding an existing view; the overloads without a component use
 * DataBindingUtil's default component. The dialog binding holds one of these for its included
 * search view.
 */
package com.zaaach.citypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaaach.citypicker.R;

public abstract class CpSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView cpCancel;

  @NonNull
  public final ImageView cpClearAll;

  @NonNull
  public final EditText cpSearchBox;

  /**
   * The layout root itself, not a child view.
   */
  @NonNull
  public final LinearLayout cpSearchView;

  /**
   * _localFieldCount is the number of observed fields the base class tracks; the implementation
   * passes 0.
   */
  protected CpSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cpCancel, ImageView cpClearAll, EditText cpSearchBox, LinearLayout cpSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCancel = cpCancel;
    this.cpClearAll = cpClearAll;
    this.cpSearchBox = cpSearchBox;
    this.cpSearchView = cpSearchView;
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CpSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<CpSearchViewBinding>inflateInternal(inflater, R.layout.cp_search_view, null, false, component);
  }

  public static CpSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CpSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cp_search_view layout.
    return (CpSearchViewBinding)bind(component, view, R.layout.cp_search_view);
  }
}
