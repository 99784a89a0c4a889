/*
 * Gives typed access to the views of the layout_material_dynamic_preview layout: a
 * SmartRecyclerView list and two text views. Callers obtain it by inflating the layout or by
 * wrapping a root view already inflated from it. The four inflate overloads end in
 * ViewDataBinding.inflateInternal and the two bind overloads end in ViewDataBinding.bind, all with
 * this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are fixed in the constructor, so the list and
 * labels stay reachable for the life of the binding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.week8.R;

/**
 * Abstract; callers use the three view fields, and the concrete binding comes from the factory
 * methods.
 */
public abstract class LayoutMaterialDynamicPreviewBinding extends ViewDataBinding {

  /**
   * The preview's list view, set once in the constructor; any adapter or data has to be supplied
   * by the code using this field.
   */
  @NonNull public final SmartRecyclerView materialDynamicRecycler;

  /**
   * Final label view, assigned once from the constructor.
   */
  @NonNull public final TextView tvMaterialDynamic;

  /**
   * Same type as tvMaterialDynamic, so the constructor's argument order decides which text view
   * ends up here.
   */
  @NonNull public final TextView tvMaterialDynamicNum;

  /**
   * Subclasses pass the list first and then the two text views, in the order shown.
   */
  protected LayoutMaterialDynamicPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRecyclerView materialDynamicRecycler, TextView tvMaterialDynamic,
      TextView tvMaterialDynamicNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialDynamicRecycler = materialDynamicRecycler;
    this.tvMaterialDynamic = tvMaterialDynamic;
    this.tvMaterialDynamicNum = tvMaterialDynamicNum;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters.
   */
  @NonNull
  public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads reach this line, which inflates layout_material_dynamic_preview and
    // returns its binding.
    return ViewDataBinding.<LayoutMaterialDynamicPreviewBinding>inflateInternal(inflater, R.layout.layout_material_dynamic_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root lacks parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMaterialDynamicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<LayoutMaterialDynamicPreviewBinding>inflateInternal(inflater, R.layout.layout_material_dynamic_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static LayoutMaterialDynamicPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMaterialDynamicPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root of layout_material_dynamic_preview, so that the
    // binding returned belongs to this layout.
    return (LayoutMaterialDynamicPreviewBinding)bind(component, view, R.layout.layout_material_dynamic_preview);
  }
}
