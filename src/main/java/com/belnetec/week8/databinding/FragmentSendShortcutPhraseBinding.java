/*
 * Binding for fragment_send_shortcut_phrase that holds two text views and a SwipeRecyclerView,
 * with static factories that inflate the layout or wrap an existing root. The factories without a
 * component argument pass the default binding component to the deprecated overloads, which call
 * into ViewDataBinding with the layout id. Fields are set once by the constructor and are final.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 快捷发送常用键语界面
 */
public abstract class FragmentSendShortcutPhraseBinding extends ViewDataBinding {
  @NonNull
  public final TextView btEdit;

  /**
   * A SwipeRecyclerView from a third-party list library, held under that type so its own API is
   * available without a cast.
   */
  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView tvSendWx;

  /**
   * Views arrive in field-name order; the subclass picks each from its slot array by index.
   */
  protected FragmentSendShortcutPhraseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btEdit, SwipeRecyclerView recycler, TextView tvSendWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEdit = btEdit;
    this.recycler = recycler;
    this.tvSendWx = tvSendWx;
  }

  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendShortcutPhraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: with no parent, the root's layout parameters stay unresolved until it is
    // added to a container.
    return ViewDataBinding.<FragmentSendShortcutPhraseBinding>inflateInternal(inflater, R.layout.fragment_send_shortcut_phrase, null, false, component);
  }

  @NonNull
  public static FragmentSendShortcutPhraseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendShortcutPhraseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for this layout id on view and casts it to this type.
    return (FragmentSendShortcutPhraseBinding)bind(component, view, R.layout.fragment_send_shortcut_phrase);
  }
}
