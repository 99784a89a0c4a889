/*
 * Gives typed access to six views of the fragment_unlocked_me_user_list layout: a question icon
 * with its Layer, a RecyclerView inside a SmartRefreshLayout, and two text views. Callers get an
 * instance in one of two ways. They can call an inflate overload to build the layout, or call bind
 * on a view that is already inflated. Both paths go through ViewDataBinding, using either the
 * caller's component or DataBindingUtil's default one. The concrete binding object that comes back
 * sets these fields through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentUnlockedMeUserListBinding extends ViewDataBinding {
  public final ImageView ivQuestion;

  /**
   * A ConstraintLayout Layer helper that groups referenced views, here kept next to the question
   * icon.
   */
  public final Layer questionLayer;

  public final RecyclerView recycler;

  /**
   * Wraps the list so pull-to-refresh gestures reach this layout rather than the RecyclerView
   * alone.
   */
  public final SmartRefreshLayout refreshLayout;

  public final TextView tvUnlockValidityPeriod;

  public final TextView tvUnlockedMyCount;

  /**
   * Takes views the subclass has already looked up; the fields are final, so each reference stays
   * fixed for the life of the binding.
   */
  protected FragmentUnlockedMeUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQuestion, Layer questionLayer, RecyclerView recycler,
      SmartRefreshLayout refreshLayout, TextView tvUnlockValidityPeriod,
      TextView tvUnlockedMyCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.questionLayer = questionLayer;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvUnlockValidityPeriod = tvUnlockValidityPeriod;
    this.tvUnlockedMyCount = tvUnlockedMyCount;
  }

  @NonNull
  public static FragmentUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component, so callers
    // never have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays detached until the caller adds it.
    return ViewDataBinding.<FragmentUnlockedMeUserListBinding>inflateInternal(inflater, R.layout.fragment_unlocked_me_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnlockedMeUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<FragmentUnlockedMeUserListBinding>inflateInternal(inflater, R.layout.fragment_unlocked_me_user_list, null, false, component);
  }

  public static FragmentUnlockedMeUserListBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bindings made either way are
    // resolved alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnlockedMeUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches the layout id passed in, which names this binding's own layout.
    return (FragmentUnlockedMeUserListBinding)bind(component, view, R.layout.fragment_unlocked_me_user_list);
  }
}
