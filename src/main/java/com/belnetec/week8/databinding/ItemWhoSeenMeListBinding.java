/*
 * Gives typed access to the views of the item_who_seen_me_list layout, and static ways to get that
 * access by inflating the layout or by wrapping a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The three view fields are final and set once in the
 * constructor, so a holder can keep the binding and reach the views without further lookups.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

/**
 * Abstract, so callers see only the view fields while the factory methods return the concrete
 * binding for this layout.
 */
public abstract class ItemWhoSeenMeListBinding extends ViewDataBinding {

  /** androidx.constraintlayout.utils.widget.ImageFilterView */
  @NonNull public final ImageFilterView ivCover;

  /**
   * Final and non-null; it is assigned once from the constructor argument and never replaced.
   */
  @NonNull public final TextView tvBasicInfo;

  /**
   * Like the other fields, it is written only in the constructor, in the parameter order the
   * subclass supplies.
   */
  @NonNull public final TextView tvSeenYouTimes;

  /**
   * Subclasses pass the views already located, in the order ivCover, tvBasicInfo, tvSeenYouTimes;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ItemWhoSeenMeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ivCover, TextView tvBasicInfo, TextView tvSeenYouTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBasicInfo = tvBasicInfo;
    this.tvSeenYouTimes = tvSeenYouTimes;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters and
   * the returned root view is not yet added to it.
   */
  @NonNull
  public static ItemWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflating overloads reach this line, which inflates item_who_seen_me_list and returns
    // its binding.
    return ViewDataBinding.<ItemWhoSeenMeListBinding>inflateInternal(inflater, R.layout.item_who_seen_me_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is added to
   * a container.
   */
  @NonNull
  public static ItemWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemWhoSeenMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload called with a null root and attachToRoot false.
    return ViewDataBinding.<ItemWhoSeenMeListBinding>inflateInternal(inflater, R.layout.item_who_seen_me_list, null, false, component);
  }

  /**
   * For a view that was inflated from this layout by other means, such as a plain LayoutInflater
   * call.
   */
  public static ItemWhoSeenMeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemWhoSeenMeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of item_who_seen_me_list, so that the binding
    // returned belongs to this layout.
    return (ItemWhoSeenMeListBinding)bind(component, view, R.layout.item_who_seen_me_list);
  }
}
