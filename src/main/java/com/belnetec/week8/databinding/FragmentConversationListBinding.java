/*
 * Gives typed access to the fragment_conversation_list layout: a SwipeRecyclerView and a
 * SmartRefreshLayout, both final and set once from mapped slots 1 and 2. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_conversation_list. bind passes
 * the view and that layout id to the base class. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class FragmentConversationListBinding extends ViewDataBinding {
  /**
   * Slot 1 (R.id.conversation_recycler); typed as the yanzhenjie SwipeRecyclerView, which the XML
   * must declare.
   */
  @NonNull
  public final com.yanzhenjie.recyclerview.SwipeRecyclerView conversationRecycler;

  /**
   * Slot 2 (R.id.refresh_layout), cast to SmartRefreshLayout by the subclass.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The recycler must come first and the refresh layout second, matching slots 1 and 2.
   */
  protected FragmentConversationListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.yanzhenjie.recyclerview.SwipeRecyclerView conversationRecycler, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationRecycler = conversationRecycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root gives layout params without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the XML root's layout attributes unapplied.
    return ViewDataBinding.<FragmentConversationListBinding>inflateInternal(inflater, R.layout.fragment_conversation_list, null, false, component);
  }

  public static FragmentConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_conversation_list.
    return (FragmentConversationListBinding)bind(component, view, R.layout.fragment_conversation_list);
  }
}
