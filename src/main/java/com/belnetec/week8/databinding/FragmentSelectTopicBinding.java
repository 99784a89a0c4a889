/*
 * Holds typed references to the seven identified views of the fragment_select_topic layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in the data binding library's inflateInternal or bind with this
 * layout's resource id. Overloads without a component pass the default one from DataBindingUtil.
 * The library builds the concrete subclass and hands the located views to the protected
 * constructor.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentSelectTopicBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btnConfirm;

  @NonNull
  public final RecyclerView hotTopicRecycler;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView selectedTopicRecycler;

  @NonNull
  public final TextView tvRecommendedTopics;

  @NonNull
  public final TextView tvSelectTopics;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and cast by the subclass. _localFieldCount tells the base class
   * how many observable fields it must track; the subclass passes zero.
   */
  protected FragmentSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnConfirm, RecyclerView hotTopicRecycler, ImageView ivClose,
      RecyclerView selectedTopicRecycler, TextView tvRecommendedTopics, TextView tvSelectTopics,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.hotTopicRecycler = hotTopicRecycler;
    this.ivClose = ivClose;
    this.selectedTopicRecycler = selectedTopicRecycler;
    this.tvRecommendedTopics = tvRecommendedTopics;
    this.tvSelectTopics = tvSelectTopics;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingUtil currently holds as the default component, so the result
    // matches the four-argument form called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root view gets no layout parameters from any container until
    // the caller adds it somewhere.
    return ViewDataBinding.<FragmentSelectTopicBinding>inflateInternal(inflater, R.layout.fragment_select_topic, null, false, component);
  }

  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a general binding for this layout id; the cast narrows it to
    // this type.
    return (FragmentSelectTopicBinding)bind(component, view, R.layout.fragment_select_topic);
  }
}
