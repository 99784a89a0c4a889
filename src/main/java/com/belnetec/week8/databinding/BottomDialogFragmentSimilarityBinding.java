/*
 * Holds typed references to the views of the bottom_dialog_fragment_similarity layout and offers
 * inflate and bind to obtain one. Each no-component overload fills in DataBindingUtil's default
 * component and delegates. All paths reach ViewDataBinding with the same layout id, so inflate and
 * bind return the same binding class. The constructor only assigns the six views a subclass passes
 * in.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract: BottomDialogFragmentSimilarityBindingImpl looks up the views, and the static methods
 * hand that subclass back under this type.
 */
public abstract class BottomDialogFragmentSimilarityBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btIKnow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageFilterView ivSimilarity;

  /**
   * Declared as ShapeTextView, so the view with this id has to be of that type for the subclass
   * cast to succeed.
   */
  @NonNull
  public final ShapeTextView similarityTextImage;

  @NonNull
  public final TextView tvSimilarity;

  @NonNull
  public final TextView tvTips;

  protected BottomDialogFragmentSimilarityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btIKnow, ImageView ivClose, ImageFilterView ivSimilarity,
      ShapeTextView similarityTextImage, TextView tvSimilarity, TextView tvTips) {
    // Must run before the final fields are assigned; the subclass passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btIKnow = btIKnow;
    this.ivClose = ivClose;
    this.ivSimilarity = ivSimilarity;
    this.similarityTextImage = similarityTextImage;
    this.tvSimilarity = tvSimilarity;
    this.tvTips = tvTips;
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree is detached and its root has no parent LayoutParams
    // yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resource id chooses both the layout to inflate and the binding class the mapper builds.
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, null, false, component);
  }

  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies LayoutParams, and attachToRoot true also adds the new tree to that
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomDialogFragmentSimilarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomDialogFragmentSimilarityBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_similarity, root, attachToRoot, component);
  }

  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogFragmentSimilarityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast because the superclass bind is declared to return ViewDataBinding.
    return (BottomDialogFragmentSimilarityBinding)bind(component, view, R.layout.bottom_dialog_fragment_similarity);
  }
}
