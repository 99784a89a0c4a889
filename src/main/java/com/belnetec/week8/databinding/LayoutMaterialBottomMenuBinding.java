/*
 * Gives typed access to the four controls of the layout_material_bottom_menu layout: two ImageView
 * buttons and two ImageFilterView buttons. Callers obtain it by inflating the layout or by
 * wrapping a root view inflated from it. All inflate overloads end in
 * ViewDataBinding.inflateInternal and both bind overloads end in ViewDataBinding.bind, with this
 * layout id each time. The shorter overloads supply DataBindingUtil.getDefaultComponent(). The
 * fields are set once in the constructor, so a caller can attach its click handlers to them
 * directly.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * Abstract; callers use the four button fields, and the concrete binding comes from the factory
 * methods.
 */
public abstract class LayoutMaterialBottomMenuBinding extends ViewDataBinding {

  /**
   * Final and non-null, assigned from the constructor argument.
   */
  @NonNull public final ImageView btPrivateChat;

  /**
   * Set once in the constructor; it shares its type with btPrivateChat, so the argument order
   * decides which view lands here.
   */
  @NonNull public final ImageView btViewWeChat;

  /** androidx.constraintlayout.utils.widget.ImageFilterView */
  @NonNull public final ImageFilterView ibtCloseMaterial;

  /** androidx.constraintlayout.utils.widget.ImageFilterView */
  @NonNull public final ImageFilterView ibtFollow;

  /**
   * Subclasses pass the views as btPrivateChat, btViewWeChat, ibtCloseMaterial, ibtFollow;
   * same-typed neighbours swapped by mistake would still compile.
   */
  protected LayoutMaterialBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btPrivateChat, ImageView btViewWeChat,
      ImageFilterView ibtCloseMaterial, ImageFilterView ibtFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPrivateChat = btPrivateChat;
    this.btViewWeChat = btViewWeChat;
    this.ibtCloseMaterial = ibtCloseMaterial;
    this.ibtFollow = ibtFollow;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not yet
   * its child.
   */
  @NonNull
  public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflating overload reaches this line, which inflates layout_material_bottom_menu and
    // returns its binding.
    return ViewDataBinding.<LayoutMaterialBottomMenuBinding>inflateInternal(inflater, R.layout.layout_material_bottom_menu, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root has no parent layout parameters until added to a container.
   */
  @NonNull
  public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMaterialBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutMaterialBottomMenuBinding>inflateInternal(inflater, R.layout.layout_material_bottom_menu, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutMaterialBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMaterialBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of layout_material_bottom_menu, so that the binding
    // returned belongs to this layout.
    return (LayoutMaterialBottomMenuBinding)bind(component, view, R.layout.layout_material_bottom_menu);
  }
}
