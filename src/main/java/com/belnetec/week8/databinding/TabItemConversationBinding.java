/*
 * Gives typed access to two TextViews of tab_item_conversation, tabText and tvUnReadNum. Each
 * static factory resolves R.layout.tab_item_conversation through a ViewDataBinding helper, which
 * builds the concrete binding over the views it finds. Calls that omit the component fall back to
 * DataBindingUtil.getDefaultComponent() and reach the deprecated overloads.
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

public abstract class TabItemConversationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabText;

  @NonNull
  public final android.widget.TextView tvUnReadNum;

  /**
   * Called by the subclass with the views already located; the views are stored in the order
   * passed.
   */
  protected TabItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tabText, android.widget.TextView tvUnReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
    this.tvUnReadNum = tvUnReadNum;
  }

  @NonNull
  public static TabItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tab to root; with false the caller places it, for
    // example as a custom tab view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabItemConversationBinding>inflateInternal(inflater, R.layout.tab_item_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static TabItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<TabItemConversationBinding>inflateInternal(inflater, R.layout.tab_item_conversation, null, false, component);
  }

  public static TabItemConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper works from the layout id, so view should be the root of an inflated
    // tab_item_conversation tree.
    return (TabItemConversationBinding)bind(component, view, R.layout.tab_item_conversation);
  }
}
