/*
 * Gives typed access to the three text views of the item_mine_about layout and supplies the ways
 * to obtain it: inflating the layout fresh or attaching to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with this layout id, and every bind overload ends in
 * the library's bind. The object returned is a concrete subclass chosen by the library for this
 * layout, which fills the fields through the protected constructor.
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

public abstract class ItemMineAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAboutName;

  @NonNull
  public final android.widget.TextView tvAboutNum;

  @NonNull
  public final android.widget.TextView tvUnReadNum;

  protected ItemMineAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAboutName, android.widget.TextView tvAboutNum, android.widget.TextView tvUnReadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAboutName = tvAboutName;
    this.tvAboutNum = tvAboutNum;
    this.tvUnReadNum = tvUnReadNum;
  }

  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil; with a null root the inflated view gets no
    // parent layout params and is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAboutBinding>inflateInternal(inflater, R.layout.item_mine_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineAboutBinding>inflateInternal(inflater, R.layout.item_mine_about, null, false, component);
  }

  public static ItemMineAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from item_mine_about; the layout id is passed
    // so the library can match the view to this binding type.
    return (ItemMineAboutBinding)bind(component, view, R.layout.item_mine_about);
  }
}
