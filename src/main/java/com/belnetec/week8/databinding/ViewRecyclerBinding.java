/*
 * Wraps view_recycler, whose single id'd view is the RecyclerView held in recycler. Inflating and
 * binding both go through ViewDataBinding with R.layout.view_recycler, using DataBindingUtil's
 * default component unless one is passed. The protected constructor takes the RecyclerView that
 * ViewRecyclerBindingImpl finds in slot 1.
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

public abstract class ViewRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  protected ViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fetches the default component first, and the four-argument overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and nothing attached.
    return ViewDataBinding.<ViewRecyclerBinding>inflateInternal(inflater, R.layout.view_recycler, null, false, component);
  }

  public static ViewRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of view_recycler.
    return (ViewRecyclerBinding)bind(component, view, R.layout.view_recycler);
  }
}
