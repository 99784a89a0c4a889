/*
 * Holds typed references to the eleven identified views of the fragment_selected_apply layout,
 * among them a scroll view, a bottom area with a save button, an image list and a checkbox grouped
 * by a Layer. The static inflate overloads create the view tree, and the bind overloads attach to
 * one already inflated. All of them pass this layout's resource id to ViewDataBinding. Overloads
 * without a component supply DataBindingUtil's default. The library builds the concrete subclass,
 * which fills the fields through the protected constructor.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentSelectedApplyBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RTextView btSave;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * A Layer is a ConstraintLayout helper that groups the views it references, so changes applied
   * to it affect those views together.
   */
  @NonNull
  public final Layer checkboxLayout;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvUploadPhoto;

  @NonNull
  public final TextView tvUploadTips;

  /**
   * Parameters follow the fields' alphabetical order, which the subclass must match. bottomLayout
   * and titleBar are both ConstraintLayouts, and three TextViews sit together, so a swapped
   * argument would compile but point a field at the wrong view.
   */
  protected FragmentSelectedApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, RTextView btSave,
      AppCompatCheckBox checkbox, Layer checkboxLayout, RecyclerView imageRecycler,
      FrameLayout ivBack, NestedScrollView scrollView, ConstraintLayout titleBar,
      TextView tvCheckBox, TextView tvUploadPhoto, TextView tvUploadTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btSave = btSave;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.imageRecycler = imageRecycler;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvCheckBox = tvCheckBox;
    this.tvUploadPhoto = tvUploadPhoto;
    this.tvUploadTips = tvUploadTips;
  }

  @NonNull
  public static FragmentSelectedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root just shapes layout
    // parameters.
    return ViewDataBinding.<FragmentSelectedApplyBinding>inflateInternal(inflater, R.layout.fragment_selected_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectedApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.<FragmentSelectedApplyBinding>inflateInternal(inflater, R.layout.fragment_selected_apply, null, false, component);
  }

  @NonNull
  public static FragmentSelectedApplyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectedApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general binding result to this layout's type.
    return (FragmentSelectedApplyBinding)bind(component, view, R.layout.fragment_selected_apply);
  }
}
