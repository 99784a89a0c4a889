/*
 * Holds typed references to the six views of fragment_recommend, among them a refresh layout and a
 * recycler. Inflation and binding always go through ViewDataBinding with this layout id, and
 * ViewDataBinding picks the concrete subclass. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The constructor fills every field exactly once.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.SmartRecyclerView;
import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final SmartButton btOpenVip;

  @NonNull
  public final ConstraintLayout clOpenVipTips;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final SmartRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTips;

  /**
   * Parameters arrive in field order; the subclass must cast each one from the correct slot of its
   * bindings array before calling this constructor.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartButton btOpenVip, ConstraintLayout clOpenVipTips, ImageView ivNewcomer,
      SmartRecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenVip = btOpenVip;
    this.clOpenVipTips = clOpenVipTips;
    this.ivNewcomer = ivNewcomer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is attached to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller attaches the returned view and no
    // layout params come from a parent.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_recommend tree, because the lookup is keyed by
    // R.layout.fragment_recommend.
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
