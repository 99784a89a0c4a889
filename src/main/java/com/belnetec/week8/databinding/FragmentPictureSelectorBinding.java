/*
 * Gives typed access to the views of the fragment_picture_selector layout: a send button, a bottom
 * bar, an image recycler and two text views. Every inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass for this layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The constructor fills each field
 * once, and none is reassigned afterwards, so callers may hold a field for as long as they hold
 * the binding.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentPictureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSend;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageRecyclerView pictureRecycler;

  @NonNull
  public final RTextView tvBurnAfterReading;

  @NonNull
  public final RTextView tvPreview;

  /**
   * Receives views the subclass has already located and cast; _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields it may track.
   */
  protected FragmentPictureSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSend, ConstraintLayout clBottom, ImageRecyclerView pictureRecycler,
      RTextView tvBurnAfterReading, RTextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.clBottom = clBottom;
    this.pictureRecycler = pictureRecycler;
    this.tvBurnAfterReading = tvBurnAfterReading;
    this.tvPreview = tvPreview;
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using whatever component DataBindingUtil holds as the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.<FragmentPictureSelectorBinding>inflateInternal(inflater, R.layout.fragment_picture_selector, null, false, component);
  }

  public static FragmentPictureSelectorBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_picture_selector tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind chooses the subclass by the layout id, which is why the cast to this
    // type is expected to hold.
    return (FragmentPictureSelectorBinding)bind(component, view, R.layout.fragment_picture_selector);
  }
}
