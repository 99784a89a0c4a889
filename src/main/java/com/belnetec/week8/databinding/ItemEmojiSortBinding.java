/*
 * Typed view holder for the item_emoji_sort layout, with the sort icon and level label as final
 * fields set by the constructor. The inflate overloads create a new view tree, and the bind
 * overloads wrap an existing one. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate, ending in a library call with
 * R.layout.item_emoji_sort.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ItemEmojiSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RTextView level;

  /**
   * Only the two views with ids are passed in. The root view is reached through the base class,
   * not through a field here.
   */
  protected ItemEmojiSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSort, RTextView level) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSort = ivSort;
    this.level = level;
  }

  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemEmojiSortBinding)ViewDataBinding.<ItemEmojiSortBinding>inflateInternal(inflater, R.layout.item_emoji_sort, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the three-argument inflate with a null parent and attachToRoot false.
    return (ItemEmojiSortBinding)ViewDataBinding.<ItemEmojiSortBinding>inflateInternal(inflater, R.layout.item_emoji_sort, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmojiSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiSortBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view keyed on R.layout.item_emoji_sort, so the view must come from that
    // layout for the cast to hold.
    return (ItemEmojiSortBinding)bind(bindingComponent, view, R.layout.item_emoji_sort);
  }
}
