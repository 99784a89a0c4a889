/*
 * Holds typed references to the fourteen id-bearing views of the super-exposure layout, among them
 * a title bar, a refresh container, a recycler list, and several text and button views. Callers
 * get an instance from inflate, which builds a new view tree from the layout, or from bind, which
 * wraps a tree that already exists. Overloads that omit the component use the library's default
 * one and then forward to the deprecated forms that take a component explicitly. The concrete
 * subclass resolves each view and passes it to the protected constructor, which stores it in a
 * final field.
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

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySuperExposureBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btBuy;

  @NonNull
  public final RecyclerView greetServiceRecycler;

  @NonNull
  public final ImageView ivOneClickGreetingTip;

  @NonNull
  public final ImageView ivSuperExposure;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlBuySevices;

  @NonNull
  public final RConstraintLayout rlOneClickGreeting;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView turnOnExposure;

  @NonNull
  public final TextView tvAvailableTime;

  @NonNull
  public final TextView tvDiamondBalance;

  @NonNull
  public final TextView tvGreetBuyTips;

  @NonNull
  public final TextView tvGreetRemainTimes;

  @NonNull
  public final TextView tvPurchaseServices;

  /**
   * The fourteen views arrive in alphabetical order of field name, from btBuy to
   * tvPurchaseServices, and the subclass must match this order exactly; a swapped pair of
   * TextViews would compile but point at the wrong views.
   */
  protected ActivitySuperExposureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btBuy, RecyclerView greetServiceRecycler,
      ImageView ivOneClickGreetingTip, ImageView ivSuperExposure, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlBuySevices, RConstraintLayout rlOneClickGreeting, TitleBar titleBar,
      RTextView turnOnExposure, TextView tvAvailableTime, TextView tvDiamondBalance,
      TextView tvGreetBuyTips, TextView tvGreetRemainTimes, TextView tvPurchaseServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.greetServiceRecycler = greetServiceRecycler;
    this.ivOneClickGreetingTip = ivOneClickGreetingTip;
    this.ivSuperExposure = ivSuperExposure;
    this.refreshLayout = refreshLayout;
    this.rlBuySevices = rlBuySevices;
    this.rlOneClickGreeting = rlOneClickGreeting;
    this.titleBar = titleBar;
    this.turnOnExposure = turnOnExposure;
    this.tvAvailableTime = tvAvailableTime;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvGreetBuyTips = tvGreetBuyTips;
    this.tvGreetRemainTimes = tvGreetRemainTimes;
    this.tvPurchaseServices = tvPurchaseServices;
  }

  @NonNull
  public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_super_exposure under root and attaches it only when
    // attachToRoot is true, returning the binding registered for that layout.
    return ViewDataBinding.<ActivitySuperExposureBinding>inflateInternal(inflater, R.layout.activity_super_exposure, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuperExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached, so the caller places getRoot(), for
    // example by passing it to setContentView.
    return ViewDataBinding.<ActivitySuperExposureBinding>inflateInternal(inflater, R.layout.activity_super_exposure, null, false, component);
  }

  public static ActivitySuperExposureBinding bind(@NonNull View view) {
    // For a view inflated earlier from this layout, this resolves or creates its binding using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuperExposureBinding bind(@NonNull View view, @Nullable Object component) {
    // The library maps the layout id to this binding type, which is what makes the downcast valid.
    return (ActivitySuperExposureBinding)bind(component, view, R.layout.activity_super_exposure);
  }
}
