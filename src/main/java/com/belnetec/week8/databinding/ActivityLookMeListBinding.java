/*
 * Exposes the id-bearing views of the activity_look_me_list layout as final fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in a ViewDataBinding entry point keyed by R.layout.activity_look_me_list. That
 * entry point builds an instance whose constructor fills the fields. Callers that pass no binding
 * component get DataBindingUtil.getDefaultComponent().
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.TitleBar;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityLookMeListBinding extends ViewDataBinding {
  @NonNull
  public final RConstraintLayout clBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only subclasses call this. _localFieldCount is how many local fields the base class tracks for
   * change callbacks, and ActivityLookMeListBindingImpl passes 0. The views arrive already found
   * and cast, in alphabetical parameter order rather than layout order, so a new field means
   * matching this signature and the subclass's super call.
   */
  protected ActivityLookMeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RConstraintLayout clBottom, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      TitleBar titleBar) {
    // The base class gets the root view and the tracked-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the returned root view is not added to it.
   */
  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_look_me_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_look_me_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityLookMeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookMeListBinding>inflateInternal(inflater, R.layout.activity_look_me_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_look_me_list; uses the default component.
   */
  public static ActivityLookMeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityLookMeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the cast narrows it to this type.
    return (ActivityLookMeListBinding)bind(component, view, R.layout.activity_look_me_list);
  }
}
