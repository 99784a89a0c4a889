/*
 * Gives typed access to the views of the fragment_city_list layout. These are a title, a scroll
 * view holding hot-city and all-city RecyclerViews, an index bar container and a side bar hint.
 * The constructor sets each public final field once. The static inflate and bind methods, through
 * DataBindingUtil's default component or an explicit one, are how instances are obtained.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract; the subclass decides which inflated view goes into each field.
 */
public abstract class FragmentCityListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCityRecycler;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * hotCityRecycler and allCityRecycler share the type RecyclerView, so the caller keeps their
   * adapters apart.
   */
  @NonNull
  public final RecyclerView hotCityRecycler;

  /**
   * indexBarContent is a LinearLayout, so children placed in it are arranged along a single axis.
   */
  @NonNull
  public final LinearLayout indexBarContent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvHotCity;

  @NonNull
  public final RTextView tvSideBarHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Copies each argument into its field unchecked. Two RecyclerView and two TextView parameters
   * mean a swapped order would still compile.
   */
  protected FragmentCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCityRecycler, ConstraintLayout clContainer, RecyclerView hotCityRecycler,
      LinearLayout indexBarContent, NestedScrollView scrollView, TextView tvHotCity,
      RTextView tvSideBarHint, TextView tvTitle) {
    // The subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCityRecycler = allCityRecycler;
    this.clContainer = clContainer;
    this.hotCityRecycler = hotCityRecycler;
    this.indexBarContent = indexBarContent;
    this.scrollView = scrollView;
    this.tvHotCity = tvHotCity;
    this.tvSideBarHint = tvSideBarHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot follow LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_city_list and returns its binding typed as this class.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_city_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<FragmentCityListBinding>inflateInternal(inflater, R.layout.fragment_city_list, null, false, component);
  }

  public static FragmentCityListBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (FragmentCityListBinding)bind(component, view, R.layout.fragment_city_list);
  }
}
