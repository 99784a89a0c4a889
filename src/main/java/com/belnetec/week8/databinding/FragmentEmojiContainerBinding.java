/*
 * Holds typed references to the six views of the fragment_emoji_container layout: two
 * ConstraintLayouts, a ViewPager2, an RTextView, an ImageView and a MagicIndicator. Static
 * factories inflate the layout or bind an existing view. Each non-deprecated factory supplies
 * DataBindingUtil's default component and forwards to the overload that calls ViewDataBinding with
 * R.layout.fragment_emoji_container. The concrete subclass sets the final fields once through the
 * protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentEmojiContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ViewPager2 bottomViewpager;

  @NonNull
  public final RTextView btSendMsg;

  @NonNull
  public final ConstraintLayout emojiContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MagicIndicator tabLayout;

  /**
   * emojiContainer is also the layout's root view, so the subclass passes the root itself for that
   * parameter.
   */
  protected FragmentEmojiContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomView, ViewPager2 bottomViewpager,
      RTextView btSendMsg, ConstraintLayout emojiContainer, ImageView ivDelete,
      MagicIndicator tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.bottomViewpager = bottomViewpager;
    this.btSendMsg = btSendMsg;
    this.emojiContainer = emojiContainer;
    this.ivDelete = ivDelete;
    this.tabLayout = tabLayout;
  }

  /**
   * When attachToRoot is true, root must be non-null for the inflated view to be added to it.
   */
  @NonNull
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the binding class from the layout id, so the result is an instance
    // of the subclass.
    return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentEmojiContainerBinding>inflateInternal(inflater, R.layout.fragment_emoji_container, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_emoji_container. Otherwise the cast in the
   * two-argument bind does not match.
   */
  public static FragmentEmojiContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmojiContainerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEmojiContainerBinding)bind(component, view, R.layout.fragment_emoji_container);
  }
}
