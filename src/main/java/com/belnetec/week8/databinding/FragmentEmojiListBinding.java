/*
 * Holds the single view of the fragment_emoji_list layout, a ViewPager2 that is also the layout's
 * root. Static factories inflate that layout or bind a view already made from it, and the
 * non-deprecated ones supply DataBindingUtil's default component. The concrete subclass fills
 * emojiViewpager once through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.week8.R;

public abstract class FragmentEmojiListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 emojiViewpager;

  /**
   * The one view passed in is the layout's root, so emojiViewpager and getRoot() refer to the same
   * view.
   */
  protected FragmentEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 emojiViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiViewpager = emojiViewpager;
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent in root to get proper layout params. Pass attachToRoot true only when the
    // ViewPager2 should be added to that parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent, so the returned ViewPager2 is detached and the caller attaches it.
    return ViewDataBinding.<FragmentEmojiListBinding>inflateInternal(inflater, R.layout.fragment_emoji_list, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_emoji_list. The cast in the deprecated overload depends
   * on that layout id.
   */
  public static FragmentEmojiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiListBinding)bind(component, view, R.layout.fragment_emoji_list);
  }
}
