/*
 * Gives typed access to the four views of the dialog_emoji_level layout: an ImageView, two
 * TextViews and an RTextView. It has static inflate and bind entry points. The plain overloads
 * look up DataBindingUtil.getDefaultComponent() and call the deprecated overloads, which take the
 * component as an Object. Those send R.layout.dialog_emoji_level to
 * ViewDataBinding.inflateInternal or bind. The object that comes back is the concrete subclass,
 * which fills these fields through the protected constructor.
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

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogEmojiLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final TextView tvEmojiName;

  @NonNull
  public final RTextView tvRechange;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is forwarded unchanged. The four views are stored as they arrive, with no
   * null check in this class.
   */
  protected DialogEmojiLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, TextView tvEmojiName, RTextView tvRechange, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvEmojiName = tvEmojiName;
    this.tvRechange = tvRechange;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogEmojiLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.<DialogEmojiLevelBinding>inflateInternal(inflater, R.layout.dialog_emoji_level, null, false, component);
  }

  public static DialogEmojiLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogEmojiLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from any other layout would not yield this type, so the cast expects a
    // dialog_emoji_level root.
    return (DialogEmojiLevelBinding)bind(component, view, R.layout.dialog_emoji_level);
  }
}
