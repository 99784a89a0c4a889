/*
 * Holds typed references to the views of the main_bottom_tab layout: a container, five tab items,
 * their icons and labels, two spacers and a badge. The static inflate overloads create the tree
 * from R.layout.main_bottom_tab, and the bind overloads wrap a tree that is already inflated. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call into ViewDataBinding. A concrete subclass resolves every view and
 * hands all of them to the protected constructor at once, so each field is set exactly once there.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RTextView;

public abstract class MainBottomTabBinding extends ViewDataBinding {
  /**
   * A ShapeTextView; MainBottomTabBindingImpl fills it from the view with id badgeView.
   */
  @NonNull
  public final ShapeTextView badgeView;

  /**
   * MainBottomTabBindingImpl passes the root view of the layout (slot 0) here, so this is the
   * outer container of all tabs.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout dynamicTabItem;

  /**
   * This tab item has an icon field, ivGetCashTab, but no label field, unlike the other four
   * items.
   */
  @NonNull
  public final ConstraintLayout getCashTabItem;

  @NonNull
  public final ConstraintLayout homeTabItem;

  @NonNull
  public final ImageView ivDynamicTab;

  @NonNull
  public final ImageView ivGetCashTab;

  @NonNull
  public final ImageView ivHomeTab;

  @NonNull
  public final ImageView ivMessageTab;

  @NonNull
  public final ImageView ivMineTab;

  @NonNull
  public final ConstraintLayout messageTabItem;

  @NonNull
  public final ConstraintLayout mineTabItem;

  /**
   * Two Space views, filled from ids space1 and space2 and kept here only as references.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final RTextView tvDynamicTab;

  @NonNull
  public final RTextView tvHomeTab;

  @NonNull
  public final RTextView tvMessageTab;

  @NonNull
  public final RTextView tvMineTab;

  /**
   * Parameters arrive in field-name order, not in layout order, so callers must match them by name
   * and type; the Impl maps each one from its own slot.
   */
  protected MainBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView badgeView, ConstraintLayout bottomContainer, ConstraintLayout dynamicTabItem,
      ConstraintLayout getCashTabItem, ConstraintLayout homeTabItem, ImageView ivDynamicTab,
      ImageView ivGetCashTab, ImageView ivHomeTab, ImageView ivMessageTab, ImageView ivMineTab,
      ConstraintLayout messageTabItem, ConstraintLayout mineTabItem, Space space1, Space space2,
      RTextView tvDynamicTab, RTextView tvHomeTab, RTextView tvMessageTab, RTextView tvMineTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeView = badgeView;
    this.bottomContainer = bottomContainer;
    this.dynamicTabItem = dynamicTabItem;
    this.getCashTabItem = getCashTabItem;
    this.homeTabItem = homeTabItem;
    this.ivDynamicTab = ivDynamicTab;
    this.ivGetCashTab = ivGetCashTab;
    this.ivHomeTab = ivHomeTab;
    this.ivMessageTab = ivMessageTab;
    this.ivMineTab = ivMineTab;
    this.messageTabItem = messageTabItem;
    this.mineTabItem = mineTabItem;
    this.space1 = space1;
    this.space2 = space2;
    this.tvDynamicTab = tvDynamicTab;
    this.tvHomeTab = tvHomeTab;
    this.tvMessageTab = tvMessageTab;
    this.tvMineTab = tvMineTab;
  }

  @NonNull
  public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call and passed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.main_bottom_tab and returns its binding typed as this class.
    return ViewDataBinding.<MainBottomTabBinding>inflateInternal(inflater, R.layout.main_bottom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<MainBottomTabBinding>inflateInternal(inflater, R.layout.main_bottom_tab, null, false, component);
  }

  @NonNull
  public static MainBottomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding that ViewDataBinding returns for R.layout.main_bottom_tab.
    return (MainBottomTabBinding)bind(component, view, R.layout.main_bottom_tab);
  }
}
