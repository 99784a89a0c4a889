/*
 * Typed access to the views of the ablum_unlock_popup layout, plus static factories that produce
 * such a binding. The binding exposes ten views as final fields: three ImageView/RTextView views,
 * two ConstraintLayout Groups, four Space views and the ConstraintLayout root. Each inflate
 * overload creates a new view tree from R.layout.ablum_unlock_popup, and bind wraps a view that
 * already exists. All of them delegate to ViewDataBinding, which creates the matching binding
 * instance for that layout. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package com.belnetec.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.baselibrary.R;
import com.ruffian.library.widget.RTextView;

/**
 * Base type for the popup binding; callers hold this type while the data binding runtime
 * constructs the concrete instance.
 */
public abstract class AblumUnlockPopupBinding extends ViewDataBinding {
  @NonNull
  public final Space arrDownWidth;

  /**
   * Root of the inflated layout, the same view that getRoot returns for this binding.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Space downGuid;

  /**
   * ConstraintLayout Group, so changing its visibility changes every view it references in the
   * layout at once; groupArrTop is the matching group below.
   */
  @NonNull
  public final Group groupArrBottom;

  @NonNull
  public final Group groupArrTop;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final Space ivArrowUpWidth;

  /**
   * Text view of the tip, typed as RTextView rather than a plain TextView because the layout
   * declares that widget class.
   */
  @NonNull
  public final RTextView tvAlbumUnlockTip;

  @NonNull
  public final Space upGuid;

  /**
   * Only subclasses can call this, passing views already looked up from the inflated tree;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  protected AblumUnlockPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space arrDownWidth, ConstraintLayout clRoot, Space downGuid, Group groupArrBottom,
      Group groupArrTop, ImageView ivArrowDown, ImageView ivArrowUp, Space ivArrowUpWidth,
      RTextView tvAlbumUnlockTip, Space upGuid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrDownWidth = arrDownWidth;
    this.clRoot = clRoot;
    this.downGuid = downGuid;
    this.groupArrBottom = groupArrBottom;
    this.groupArrTop = groupArrTop;
    this.ivArrowDown = ivArrowDown;
    this.ivArrowUp = ivArrowUp;
    this.ivArrowUpWidth = ivArrowUpWidth;
    this.tvAlbumUnlockTip = tvAlbumUnlockTip;
    this.upGuid = upGuid;
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; when false, root only
    // supplies layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding component and returns the binding
    // tied to the new root view.
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, root, attachToRoot, component);
  }

  @NonNull
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AblumUnlockPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view without a parent, so the caller
    // must add binding.getRoot() to a container itself.
    return ViewDataBinding.<AblumUnlockPopupBinding>inflateInternal(inflater, R.layout.ablum_unlock_popup, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from ablum_unlock_popup instead of inflating a new one.
   */
  public static AblumUnlockPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AblumUnlockPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, so the binding the runtime returns is
    // of this type.
    return (AblumUnlockPopupBinding)bind(component, view, R.layout.ablum_unlock_popup);
  }
}
