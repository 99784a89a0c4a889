/*
 * Holds typed references to seven views of the fragment_who_seen_me_list layout. These are a
 * RecyclerView inside a SmartRefreshLayout, a bottom ShapeConstraintLayout with a button container
 * and its text, a Space used for placement, and another text view. The inflate overloads build the
 * layout and bind wraps a view that is already inflated. Each resolves through ViewDataBinding
 * with either the caller's component or DataBindingUtil's default one. The returned binding sets
 * every field once, in the constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWhoSeenMeListBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout rather than a Button, so clicks must be handled on the container;
   * its text sits in tvOpenVip.
   */
  public final ConstraintLayout btOpenVip;

  /**
   * A Space view takes up room but draws nothing, so it is only useful as an anchor for
   * constraints.
   */
  public final Space buttonGuideLine;

  /**
   * ShapeConstraintLayout from the hjq shape library, which draws its background shape from
   * attributes.
   */
  public final ShapeConstraintLayout clBottom;

  public final RecyclerView recycler;

  /**
   * Wraps the list so pull-to-refresh and load-more gestures are handled around the RecyclerView.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView tvOpenVip;

  public final TextView tvUnlockWhoSeenMe;

  /**
   * Parameters are in alphabetical order by field name, which is the order the concrete binding
   * passes its views in.
   */
  protected FragmentWhoSeenMeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btOpenVip, Space buttonGuideLine,
      ShapeConstraintLayout clBottom, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TextView tvOpenVip, TextView tvUnlockWhoSeenMe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpenVip = btOpenVip;
    this.buttonGuideLine = buttonGuideLine;
    this.clBottom = clBottom;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvOpenVip = tvOpenVip;
    this.tvUnlockWhoSeenMe = tvUnlockWhoSeenMe;
  }

  @NonNull
  public static FragmentWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root stays
    // detached.
    return ViewDataBinding.<FragmentWhoSeenMeListBinding>inflateInternal(inflater, R.layout.fragment_who_seen_me_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a free-standing view tree that the caller must
    // attach.
    return ViewDataBinding.<FragmentWhoSeenMeListBinding>inflateInternal(inflater, R.layout.fragment_who_seen_me_list, null, false, component);
  }

  public static FragmentWhoSeenMeListBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings made from an existing view resolve
    // the same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWhoSeenMeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the layout id given, which names this binding's own layout.
    return (FragmentWhoSeenMeListBinding)bind(component, view, R.layout.fragment_who_seen_me_list);
  }
}
