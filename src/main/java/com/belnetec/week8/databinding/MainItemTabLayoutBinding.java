/*
 * Gives typed access to the icon, label, spacer and badge views of main_item_tab_layout. It also
 * provides static inflate overloads that build the tree from R.layout.main_item_tab_layout and
 * bind overloads that attach to an existing view. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that call
 * ViewDataBinding. The root view has no field here; the concrete subclass keeps it privately, and
 * callers reach it through the binding's root.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RTextView;

public abstract class MainItemTabLayoutBinding extends ViewDataBinding {
  /**
   * A ShapeTextView, filled by MainItemTabLayoutBindingImpl from the view with id badgeView.
   */
  @NonNull
  public final ShapeTextView badgeView;

  /**
   * A Space taken from id guide_space; this class only keeps the reference.
   */
  @NonNull
  public final Space guideSpace;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final RTextView tvTab;

  /**
   * Receives the four named child views; the root is not among them because it has no field in
   * this class.
   */
  protected MainItemTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView badgeView, Space guideSpace, ImageView ivTab, RTextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.guideSpace = guideSpace;
    this.ivTab = ivTab;
    this.tvTab = tvTab;
  }

  @NonNull
  public static MainItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along; attachToRoot decides whether root becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainItemTabLayoutBinding>inflateInternal(inflater, R.layout.main_item_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree for the caller to place.
    return ViewDataBinding.<MainItemTabLayoutBinding>inflateInternal(inflater, R.layout.main_item_tab_layout, null, false, component);
  }

  @NonNull
  public static MainItemTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainItemTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding found for R.layout.main_item_tab_layout to this type.
    return (MainItemTabLayoutBinding)bind(component, view, R.layout.main_item_tab_layout);
  }
}
