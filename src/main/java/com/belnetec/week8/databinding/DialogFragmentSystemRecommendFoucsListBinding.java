/*
 * Exposes four views of R.layout.dialog_fragment_system_recommend_foucs_list, namely a
 * CombinationButton, an ImageView, a RecyclerView and a TextView, as public final fields set once
 * by the protected constructor. Callers create an instance by inflating the layout with an inflate
 * overload or by wrapping an existing tree with bind. Each overload without a component argument
 * fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated Object-taking
 * version, which calls ViewDataBinding with this layout's id. The class is abstract, so the
 * instance returned is always a subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.CombinationButton;
import com.belnetec.week8.R;

public abstract class DialogFragmentSystemRecommendFoucsListBinding extends ViewDataBinding {
  @NonNull
  public final CombinationButton cbFocus;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvNextTime;

  /**
   * Stores the four views the subclass has looked up, including the RecyclerView the caller fills;
   * _localFieldCount tells ViewDataBinding how many observable fields to expect.
   */
  protected DialogFragmentSystemRecommendFoucsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CombinationButton cbFocus, ImageView ivTitle, RecyclerView recycler,
      TextView tvNextTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFocus = cbFocus;
    this.ivTitle = ivTitle;
    this.recycler = recycler;
    this.tvNextTime = tvNextTime;
  }

  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only lends its layout parameters and the tree
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload that takes a parent ends here with the layout id fixed, so the
    // binding always matches dialog_fragment_system_recommend_foucs_list.
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached with no parent layout parameters
    // until the caller places it.
    return ViewDataBinding.<DialogFragmentSystemRecommendFoucsListBinding>inflateInternal(inflater, R.layout.dialog_fragment_system_recommend_foucs_list, null, false, component);
  }

  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view) {
    // Supplies the default component so binding an existing tree needs only its root view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentSystemRecommendFoucsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a dialog_fragment_system_recommend_foucs_list tree; the layout id
    // chooses which binding class the base method builds, which is what makes the cast hold.
    return (DialogFragmentSystemRecommendFoucsListBinding)bind(component, view, R.layout.dialog_fragment_system_recommend_foucs_list);
  }
}
