/*
 * Holds direct references to the nine views with ids in the activity_popularity_top layout and
 * offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Every factory goes through ViewDataBinding, which builds the concrete subclass; that
 * subclass hands this constructor the mapped views, and the fields then stay fixed for the
 * binding's life. The overloads that are not deprecated fill in DataBindingUtil's default
 * component, so callers normally need only an inflater or a root view.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class ActivityPopularityTopBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btBuyTimes;

  @NonNull
  public final SmartButton btOpenPopularityTop;

  @NonNull
  public final ShapeConstraintLayout slTips;

  @NonNull
  public final Space space;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRemainingTimes;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already cast. _localFieldCount is the number of observable
   * fields the binding tracks, and the subclass passes zero.
   */
  protected ActivityPopularityTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton btBuyTimes, SmartButton btOpenPopularityTop, ShapeConstraintLayout slTips,
      Space space, TitleBar titleBar, TextView tvRemainingTimes, TextView tvText, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuyTimes = btBuyTimes;
    this.btOpenPopularityTop = btOpenPopularityTop;
    this.slTips = slTips;
    this.space = space;
    this.titleBar = titleBar;
    this.tvRemainingTimes = tvRemainingTimes;
    this.tvText = tvText;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPopularityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the layout is added to root, and the returned binding still
    // targets the inflated layout rather than root itself. When root is null, no layout params
    // come from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityTopBinding>inflateInternal(inflater, R.layout.activity_popularity_top, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPopularityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPopularityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPopularityTopBinding>inflateInternal(inflater, R.layout.activity_popularity_top, null, false, component);
  }

  public static ActivityPopularityTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPopularityTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_popularity_top. The layout id
    // lets ViewDataBinding choose this layout's binding class.
    return (ActivityPopularityTopBinding)bind(component, view, R.layout.activity_popularity_top);
  }
}
