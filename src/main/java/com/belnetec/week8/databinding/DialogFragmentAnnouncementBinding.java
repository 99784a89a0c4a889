/*
 * Declares the typed view fields for the announcement dialog layout and the static entry points
 * that produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_fragment_announcement. Both bind overloads resolve an existing view through the
 * same layout id, so the concrete binding chosen for that layout fills the fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogFragmentAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final RTextView btIKnow;


  @NonNull
  public final AppCompatImageView icAnnouncement;


  @NonNull
  public final SmartRefreshLayout refreshLayout;


  @NonNull
  public final NestedScrollView scrollView;


  @NonNull
  public final TextView tvAnnouncement;

  /**
   * Subclasses supply each view already cast from the mapped array; the fields are final and are
   * set once here.
   */
  protected DialogFragmentAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btIKnow, AppCompatImageView icAnnouncement,
      SmartRefreshLayout refreshLayout, NestedScrollView scrollView, TextView tvAnnouncement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.icAnnouncement = icAnnouncement;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAnnouncement = tvAnnouncement;
  }

  /**
   * Attaches the new view to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters.
   */
  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and layout parameters on its
    // XML root element are not applied.
    return ViewDataBinding.<DialogFragmentAnnouncementBinding>inflateInternal(inflater, R.layout.dialog_fragment_announcement, null, false, component);
  }

  /**
   * The view should be the root of a dialog_fragment_announcement layout, since the lookup is
   * keyed by that layout id.
   */
  public static DialogFragmentAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding class for the given id.
    return (DialogFragmentAnnouncementBinding)bind(component, view, R.layout.dialog_fragment_announcement);
  }
}
