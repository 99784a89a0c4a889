/*
 * Declares the typed handle for the item_dialog_certification layout and exposes an ImageView
 * named image and a TextView named tvText. Inflation and binding all go through ViewDataBinding
 * with this layout id. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class ItemDialogCertificationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView tvText;

  /**
   * The view arguments must arrive in the declared order, image then tvText, because the subclass
   * casts them from slots 1 and 2.
   */
  protected ItemDialogCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the root's layout_width and layout_height are not resolved into layout
    // parameters here.
    return ViewDataBinding.<ItemDialogCertificationBinding>inflateInternal(inflater, R.layout.item_dialog_certification, null, false, component);
  }

  public static ItemDialogCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogCertificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view of this layout and casts the result.
    return (ItemDialogCertificationBinding)bind(component, view, R.layout.item_dialog_certification);
  }
}
