/*
 * Gives typed access to the seven views of upload_view: two ConstraintLayout Groups, an
 * ImageFilterView, an ImageView, an RTextView, a ProgressBar and a TextView. The static factories
 * resolve R.layout.upload_view through ViewDataBinding helpers. Those helpers build the concrete
 * binding, which passes the found views into the protected constructor. Each overload that omits
 * the component supplies DataBindingUtil.getDefaultComponent() and delegates to its deprecated
 * twin, so inflation and binding from an existing view follow one component rule.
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

public abstract class UploadViewBinding extends ViewDataBinding {
  /**
   * A Group toggles the visibility of the views it references as one unit.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupUploadFail;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupUploadSuccess;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView image;

  @NonNull
  public final android.widget.ImageView ivUploadSuccess;

  @NonNull
  public final com.ruffian.library.widget.RTextView loadingFrame;

  @NonNull
  public final android.widget.ProgressBar loadingProgress;

  @NonNull
  public final android.widget.TextView tvUploading;

  /**
   * Called by the subclass with all seven views located; the order of the arguments must match the
   * subclass's slot casts, and each view is stored as given.
   */
  protected UploadViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupUploadFail, androidx.constraintlayout.widget.Group groupUploadSuccess, androidx.constraintlayout.utils.widget.ImageFilterView image, android.widget.ImageView ivUploadSuccess, com.ruffian.library.widget.RTextView loadingFrame, android.widget.ProgressBar loadingProgress, android.widget.TextView tvUploading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupUploadFail = groupUploadFail;
    this.groupUploadSuccess = groupUploadSuccess;
    this.image = image;
    this.ivUploadSuccess = ivUploadSuccess;
    this.loadingFrame = loadingFrame;
    this.loadingProgress = loadingProgress;
    this.tvUploading = tvUploading;
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false, or a null root, leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, root, attachToRoot, component);
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached, parentless root that the caller must add to a hierarchy itself.
    return ViewDataBinding.<UploadViewBinding>inflateInternal(inflater, R.layout.upload_view, null, false, component);
  }

  public static UploadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper keys on the layout id, so view should be the root of an inflated upload_view
    // tree.
    return (UploadViewBinding)bind(component, view, R.layout.upload_view);
  }
}
