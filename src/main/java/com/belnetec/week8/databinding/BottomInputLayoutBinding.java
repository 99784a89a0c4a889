/*
 * Holds typed references to the seven views of the bottom_input_layout layout: an EmojiView, a
 * GiftView, a SmartEditText, three ImageViews and a ConstraintLayout. Static inflate and bind
 * methods obtain an instance, and each overload without a component delegates with
 * DataBindingUtil's default component. All four inflate overloads and both bind overloads end in
 * ViewDataBinding calls with the same layout id. The constructor only stores the views passed in
 * by a subclass.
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

import com.belnetec.week8.R;
import com.belnetec.week8.logic.im.chatinput.panel.emoji.EmojiView;
import com.belnetec.week8.logic.im.chatinput.panel.gift.GiftView;
import com.belnetec.week8.logic.im.chatinput.widget.SmartEditText;

/**
 * Abstract: the view lookup belongs to a subclass built by the mapper, and the static methods
 * return it as this type.
 */
public abstract class BottomInputLayoutBinding extends ViewDataBinding {
  /**
   * Declared as EmojiView, so the view with this id must be an EmojiView for the subclass cast to
   * succeed.
   */
  @NonNull
  public final EmojiView clBottom;

  @NonNull
  public final SmartEditText etInput;

  @NonNull
  public final ImageView faceButton;

  @NonNull
  public final ImageView giftButton;

  /**
   * Declared as GiftView and stored the same way as the other views.
   */
  @NonNull
  public final GiftView giftContainer;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ConstraintLayout topInputLayout;

  protected BottomInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiView clBottom, SmartEditText etInput, ImageView faceButton, ImageView giftButton,
      GiftView giftContainer, ImageView ivKeyboard, ConstraintLayout topInputLayout) {
    // Runs before the final fields are assigned; _localFieldCount tells the superclass how many
    // observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.etInput = etInput;
    this.faceButton = faceButton;
    this.giftButton = giftButton;
    this.giftContainer = giftContainer;
    this.ivKeyboard = ivKeyboard;
    this.topInputLayout = topInputLayout;
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the tree comes back detached, without parent LayoutParams on its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id selects both the resource and the binding class the mapper returns.
    return ViewDataBinding.<BottomInputLayoutBinding>inflateInternal(inflater, R.layout.bottom_input_layout, null, false, component);
  }

  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent supplies LayoutParams, and attachToRoot true also adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomInputLayoutBinding>inflateInternal(inflater, R.layout.bottom_input_layout, root, attachToRoot, component);
  }

  public static BottomInputLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated bottom_input_layout tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns ViewDataBinding.
    return (BottomInputLayoutBinding)bind(component, view, R.layout.bottom_input_layout);
  }
}
