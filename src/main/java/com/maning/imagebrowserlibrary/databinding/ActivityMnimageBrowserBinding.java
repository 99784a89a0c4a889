package com.maning.imagebrowserlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.maning.imagebrowserlibrary.R;
import com.maning.imagebrowserlibrary.view.indicator.CircleIndicator;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.youth.banner.Banner;

/**
 * Abstract binding for activity_mnimage_browser. It exposes one final field for each view with an
 * id, and the Impl subclass fills them in.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityMnimageBrowserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout browserRoot;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final DiscreteScrollView forecastPicker;

  @NonNull
  public final LinearLayout llCustomView;

  @NonNull
  public final TextView numberIndicator;

  @NonNull
  public final ViewPager previewPager;

  @NonNull
  public final RelativeLayout rlIndicator;

  @NonNull
  public final Banner smallGallery;

  /**
   * The view arguments must be given in the order of the fields they are assigned to. The Impl
   * passes them by index from mapBindings.
   */
  protected ActivityMnimageBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout browserRoot, CircleIndicator circleIndicator,
      DiscreteScrollView forecastPicker, LinearLayout llCustomView, TextView numberIndicator,
      ViewPager previewPager, RelativeLayout rlIndicator, Banner smallGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserRoot = browserRoot;
    this.circleIndicator = circleIndicator;
    this.forecastPicker = forecastPicker;
    this.llCustomView = llCustomView;
    this.numberIndicator = numberIndicator;
    this.previewPager = previewPager;
    this.rlIndicator = rlIndicator;
    this.smallGallery = smallGallery;
  }

  @NonNull
  public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater, ViewGroup, boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the returned binding is created for this exact
    // layout resource.
    return ViewDataBinding.<ActivityMnimageBrowserBinding>inflateInternal(inflater, R.layout.activity_mnimage_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityMnimageBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout params in the layout's root tag are not applied.
    return ViewDataBinding.<ActivityMnimageBrowserBinding>inflateInternal(inflater, R.layout.activity_mnimage_browser, null, false, component);
  }

  @NonNull
  public static ActivityMnimageBrowserBinding bind(@NonNull View view) {
    // Binds an already inflated view. It must come from activity_mnimage_browser.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as parameter,
   * you can use this method only if you have created a custom DataBindingComponent.
   * If you don't use custom DataBindingComponent, use bind(View)
   */
  @NonNull
  @Deprecated
  public static ActivityMnimageBrowserBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only if the view was inflated from activity_mnimage_browser.
    return (ActivityMnimageBrowserBinding)bind(component, view, R.layout.activity_mnimage_browser);
  }
}
