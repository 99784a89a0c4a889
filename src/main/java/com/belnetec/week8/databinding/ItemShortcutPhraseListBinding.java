/*
 * Exposes the tvShortcutPhrase TextView of item_shortcut_phrase_list and static factories to
 * inflate that layout or bind a view inflated from it. Inflate overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to overloads that call inflateInternal
 * with R.layout.item_shortcut_phrase_list. The bind pair works the same way and casts the result
 * to this type.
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

public abstract class ItemShortcutPhraseListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvShortcutPhrase;

  /**
   * tvShortcutPhrase arrives already cast to TextView by the Impl constructor from its slot 1.
   */
  protected ItemShortcutPhraseListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvShortcutPhrase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvShortcutPhrase = tvShortcutPhrase;
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutPhraseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShortcutPhraseListBinding>inflateInternal(inflater, R.layout.item_shortcut_phrase_list, null, false, component);
  }

  public static ItemShortcutPhraseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutPhraseListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_shortcut_phrase_list.
    return (ItemShortcutPhraseListBinding)bind(component, view, R.layout.item_shortcut_phrase_list);
  }
}
