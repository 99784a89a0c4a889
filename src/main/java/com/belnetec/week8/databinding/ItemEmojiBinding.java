/*
 * Exposes the three views of the item_emoji layout as final fields and offers static inflate and
 * bind entry points that resolve to its concrete subclass. The overloads without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated versions.
 * Those versions pass R.layout.item_emoji to the library, which builds and fills the binding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;

public abstract class ItemEmojiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvEmoji;

  /**
   * clContent is passed in like the other views, but in the subclass it is the root view of the
   * layout itself.
   */
  protected ItemEmojiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivEmoji, AppCompatTextView tvEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivEmoji = ivEmoji;
    this.tvEmoji = tvEmoji;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal is generic in its return type. The library
    // decides which subclass to create from the layout id.
    return (ItemEmojiBinding)ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use an {@code inflate} method that does not include a {@code bindingComponent} parameter.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is detached and layout parameters declared
    // on it are ignored.
    return (ItemEmojiBinding)ViewDataBinding.<ItemEmojiBinding>inflateInternal(inflater, R.layout.item_emoji, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static ItemEmojiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemEmojiBinding)bind(bindingComponent, view, R.layout.item_emoji);
  }
}
