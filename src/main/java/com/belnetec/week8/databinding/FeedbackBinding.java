/*
 * Gives typed access to the activity_feedback_and_suggestions layout. It holds the four views that
 * carry ids there: a text entry, a RecyclerView, a TitleBar and a TextView. Every inflate and bind
 * overload passes that layout id to the data binding base class. The view fields are final and are
 * filled once by the subclass constructor from the array of views found while mapping the tree.
 * Overloads without a component use DataBindingUtil's default and delegate to the component-taking
 * ones, which are marked deprecated.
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

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views (R.id.feedback_edit).
   */
  @NonNull
  public final android.widget.EditText feedbackEdit;

  /**
   * Filled from slot 2 (R.id.pic_recycler).
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView picRecycler;

  /**
   * Filled from slot 3 (R.id.title_bar); its type comes from com.belnetec.common and must match
   * the widget declared in the XML.
   */
  @NonNull
  public final com.belnetec.common.widget.TitleBar titleBar;

  /**
   * Filled from slot 4 (R.id.tv_limit_num).
   */
  @NonNull
  public final android.widget.TextView tvLimitNum;

  /**
   * Arguments must arrive in the order of slots 1 to 4 used by the subclass; swapping two views of
   * compatible types would still compile but bind the wrong view.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText feedbackEdit, androidx.recyclerview.widget.RecyclerView picRecycler, com.belnetec.common.widget.TitleBar titleBar, android.widget.TextView tvLimitNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.picRecycler = picRecycler;
    this.titleBar = titleBar;
    this.tvLimitNum = tvLimitNum;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false gives layout params without adding the view.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_and_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback_and_suggestions, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_feedback_and_suggestions.
    return (FeedbackBinding)bind(component, view, R.layout.activity_feedback_and_suggestions);
  }
}
