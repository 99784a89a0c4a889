/*
 * Defines the typed views of the chat input layout and the static factories for
 * R.layout.chat_input_view, from the bottom pager to the send button and the edit fields. Inflate
 * builds a new tree and bind wraps an existing one. The overloads without a component supply
 * DataBindingUtil's default and fall through to the deprecated overloads, which call into
 * ViewDataBinding. The constructor stores the views that a subclass has located.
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

public abstract class ChatInputViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bottomContainer;

  @NonNull
  public final com.ruffian.library.widget.RTextView btSend;

  @NonNull
  public final com.belnetec.week8.logic.im.chatinput.widget.EmoticonsEditText chatInputEdit;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView menuitemContainer;

  @NonNull
  public final android.widget.EditText tvForward;

  /**
   * All five views are final and set once; the constructor neither looks them up nor checks for
   * null.
   */
  protected ChatInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.viewpager2.widget.ViewPager2 bottomContainer, com.ruffian.library.widget.RTextView btSend, com.belnetec.week8.logic.im.chatinput.widget.EmoticonsEditText chatInputEdit, androidx.recyclerview.widget.RecyclerView menuitemContainer, android.widget.EditText tvForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.btSend = btSend;
    this.chatInputEdit = chatInputEdit;
    this.menuitemContainer = menuitemContainer;
    this.tvForward = tvForward;
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false leaves it detached, using root only for
    // layout parameters.
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatInputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so no parent layout parameters apply to the returned tree.
    return ViewDataBinding.<ChatInputViewBinding>inflateInternal(inflater, R.layout.chat_input_view, null, false, component);
  }

  public static ChatInputViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatInputViewBinding)bind(component, view, R.layout.chat_input_view);
  }
}
