/*
 * Gives typed access to the eight views of item_other_function: an icon, a name text, an unread
 * count, a dot view, a tag text and three Space views. Static factories either inflate that layout
 * or bind an existing view of it. The shorter overloads supply DataBindingUtil's default component
 * and then defer to the deprecated forms. The deprecated forms call ViewDataBinding with
 * R.layout.item_other_function. The fields are final and are set once by the protected
 * constructor, which the concrete subclass calls after locating the views.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.ruffian.library.widget.RTextView;

@SuppressWarnings("unused")
public abstract class ItemOtherFunctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final Space pointSpace;

  @NonNull
  public final ShapeView redPoint;

  @NonNull
  public final Space spaceUnread;

  @NonNull
  public final Space tagSpace;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvTag;

  @NonNull
  public final RTextView tvUnreadNum;

  /**
   * Each parameter lands in the same-named field. The subclass decides which looked-up view fills
   * which parameter.
   */
  protected ItemOtherFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, Space pointSpace, ShapeView redPoint, Space spaceUnread, Space tagSpace,
      TextView tvName, ShapeTextView tvTag, RTextView tvUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.pointSpace = pointSpace;
    this.redPoint = redPoint;
    this.spaceUnread = spaceUnread;
    this.tagSpace = tagSpace;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvUnreadNum = tvUnreadNum;
  }

  @NonNull
  public static ItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout parameters of the inflated view.
    // When root is null, no parameters are taken from it.
    return ViewDataBinding.<ItemOtherFunctionBinding>inflateInternal(inflater, R.layout.item_other_function, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with no attachment. The returned view has no parent yet.
    return ViewDataBinding.<ItemOtherFunctionBinding>inflateInternal(inflater, R.layout.item_other_function, null, false, component);
  }

  public static ItemOtherFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_other_function. Otherwise the lookup may yield a different
    // binding type and the cast fails.
    return ((ItemOtherFunctionBinding)bind(component, view, R.layout.item_other_function));
  }
}
