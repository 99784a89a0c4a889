/*
 * Typed access to the four id-bearing views of the impression layout, a recycler, an image and two
 * text views, with static inflate and bind factories. The inflate forms build impression_view, the
 * bind forms wrap existing views, and the shorter forms just supply the default binding component.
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

public abstract class ImpressionViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView impressionRecycler;

  @NonNull
  public final ImageView ivImpression;

  @NonNull
  public final TextView tvImpression;

  @NonNull
  public final TextView tvImpressionOfHim;

  /**
   * Only stores the views; the subclass chooses which found view goes to which parameter and
   * passes 0 local fields.
   */
  protected ImpressionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView impressionRecycler, ImageView ivImpression, TextView tvImpression,
      TextView tvImpressionOfHim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.impressionRecycler = impressionRecycler;
    this.ivImpression = ivImpression;
    this.tvImpression = tvImpression;
    this.tvImpressionOfHim = tvImpressionOfHim;
  }

  /**
   * With attachToRoot true the new tree is added to root straight away; with false root only lends
   * layout parameters.
   */
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.belnetec.week8.R.layout.impression_view, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, matching the deprecated overload below.
   */
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImpressionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImpressionViewBinding>inflateInternal(inflater, com.belnetec.week8.R.layout.impression_view, null, false, component);
  }

  /**
   * Wraps a tree already inflated from impression_view.
   */
  public static ImpressionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImpressionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result; a binding of another type would throw ClassCastException.
    return (ImpressionViewBinding)bind(component, view, com.belnetec.week8.R.layout.impression_view);
  }
}
