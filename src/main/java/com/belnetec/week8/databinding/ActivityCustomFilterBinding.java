/*
 * Holds typed references to the views of the activity_custom_filter layout. It also offers static
 * factories that either inflate that layout or attach to a copy already inflated. The abstract
 * class declares one final field per view and fills them all in its constructor, while a subclass
 * resolves the views and passes them in. The factories without a component argument forward
 * DataBindingUtil's default component to the deprecated overloads. As a result, every inflate and
 * bind path ends in ViewDataBinding with the R.layout.activity_custom_filter id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.MarqueeTextView;
import com.belnetec.common.widget.SmartButton;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract so callers depend only on this type, while a subclass such as
 * ActivityCustomFilterBindingImpl supplies the resolved views and the rebind bookkeeping.
 */
public abstract class ActivityCustomFilterBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and set exactly once in the constructor, so a reference read
   * after construction stays the same for the binding's whole life.
   */
  @NonNull
  public final SmartButton btOpenVip;

  @NonNull
  public final SmartButton btRestDefault;

  @NonNull
  public final SmartButton btnConfirm;

  @NonNull
  public final ConstraintLayout clOpenVipTips;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView displayAge;

  @NonNull
  public final TextView displayCertState;

  @NonNull
  public final TextView displayCity;

  @NonNull
  public final TextView displayDistance;

  @NonNull
  public final TextView displayPriorityView;

  @NonNull
  public final TextView displaySimilarity;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * at once, so changing this one field affects that whole set rather than a single view.
   */
  @NonNull
  public final Group onlyMalePriorityGroup;

  @NonNull
  public final ImageView priorityViewArr;

  @NonNull
  public final ShapeView priorityViewLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView similarityViewArr;

  @NonNull
  public final ShapeConstraintLayout slFilter1;

  @NonNull
  public final ShapeConstraintLayout slFilter2;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCertificationStatus;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvPriorityView;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final MarqueeTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the binding component, the root view and the number of observable local fields, then one
   * view per field in declaration order. Many neighbouring parameters share a type, such as the
   * run of TextViews, so a swapped argument would still compile but point a field at the wrong
   * view.
   */
  protected ActivityCustomFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton btOpenVip, SmartButton btRestDefault, SmartButton btnConfirm,
      ConstraintLayout clOpenVipTips, ConstraintLayout clTitle, TextView displayAge,
      TextView displayCertState, TextView displayCity, TextView displayDistance,
      TextView displayPriorityView, TextView displaySimilarity, FrameLayout flClose,
      ImageView ivNewcomer, ImageView ivTitle, Group onlyMalePriorityGroup,
      ImageView priorityViewArr, ShapeView priorityViewLine, SmartRefreshLayout refreshLayout,
      ImageView similarityViewArr, ShapeConstraintLayout slFilter1,
      ShapeConstraintLayout slFilter2, TextView tvAge, TextView tvCertificationStatus,
      TextView tvCity, TextView tvDistance, TextView tvPriorityView, TextView tvSimilarity,
      MarqueeTextView tvTips, TextView tvTitle) {
    // The super call must come first, so the base class holds the component, root and field count
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenVip = btOpenVip;
    this.btRestDefault = btRestDefault;
    this.btnConfirm = btnConfirm;
    this.clOpenVipTips = clOpenVipTips;
    this.clTitle = clTitle;
    this.displayAge = displayAge;
    this.displayCertState = displayCertState;
    this.displayCity = displayCity;
    this.displayDistance = displayDistance;
    this.displayPriorityView = displayPriorityView;
    this.displaySimilarity = displaySimilarity;
    this.flClose = flClose;
    this.ivNewcomer = ivNewcomer;
    this.ivTitle = ivTitle;
    this.onlyMalePriorityGroup = onlyMalePriorityGroup;
    this.priorityViewArr = priorityViewArr;
    this.priorityViewLine = priorityViewLine;
    this.refreshLayout = refreshLayout;
    this.similarityViewArr = similarityViewArr;
    this.slFilter1 = slFilter1;
    this.slFilter2 = slFilter2;
    this.tvAge = tvAge;
    this.tvCertificationStatus = tvCertificationStatus;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvPriorityView = tvPriorityView;
    this.tvSimilarity = tvSimilarity;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the root is not added to
   * it; with true, the root is added to the parent.
   */
  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_custom_filter and returns the binding for its
    // root, typed to this class.
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds it, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is the same as inflating detached with no parent.
    return ViewDataBinding.<ActivityCustomFilterBinding>inflateInternal(inflater, R.layout.activity_custom_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_custom_filter instead of inflating a new one.
   */
  public static ActivityCustomFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout, because the lookup is keyed by
    // R.layout.activity_custom_filter.
    return (ActivityCustomFilterBinding)bind(component, view, R.layout.activity_custom_filter);
  }
}
