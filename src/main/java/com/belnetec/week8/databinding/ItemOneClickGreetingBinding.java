/*
 * Holds typed references to the seven views of the item_one_click_greeting layout and offers
 * static factories that produce a filled instance. The inflate overloads inflate that layout and
 * then bind it. The bind overloads attach to a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component to its deprecated sibling, so
 * every path ends in one of the two ViewDataBinding helpers. Callers read the public fields only
 * after a factory returns, because the concrete subclass fills them in its constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unused")
public abstract class ItemOneClickGreetingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivNewcomer;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RTextView tvInfo;

  @NonNull
  public final RTextView tvNickname;

  /**
   * Receives views the subclass has already looked up, in the order of these parameters. The local
   * field count goes to ViewDataBinding unchanged.
   */
  protected ItemOneClickGreetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ImageFilterView ivAvatar, ImageView ivNewcomer,
      ImageView ivRealPerson, ImageView ivVip, RTextView tvInfo, RTextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.ivAvatar = ivAvatar;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.tvInfo = tvInfo;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters. A null root supplies none.
    return ViewDataBinding.<ItemOneClickGreetingBinding>inflateInternal(inflater, R.layout.item_one_click_greeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOneClickGreetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Acts like a null root with attachToRoot false, so the item is inflated without any parent
    // and must be added by the caller.
    return ViewDataBinding.<ItemOneClickGreetingBinding>inflateInternal(inflater, R.layout.item_one_click_greeting, null, false, component);
  }

  public static ItemOneClickGreetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOneClickGreetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_one_click_greeting. The cast assumes that layout
    // id resolves to a binding of this class.
    return ((ItemOneClickGreetingBinding)bind(component, view, R.layout.item_one_click_greeting));
  }
}
