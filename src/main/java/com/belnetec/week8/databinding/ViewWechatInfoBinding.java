/*
 * Gives typed access to the five id'd views of view_wechat_info: the clArr ConstraintLayout, the
 * imageRecycler list, the ivArr image, an RTextView named rootView and a WechatInfoView. The
 * inflate and bind overloads all reach ViewDataBinding with R.layout.view_wechat_info, falling
 * back to DataBindingUtil's default component. ViewWechatInfoBindingImpl fills the fields through
 * the protected constructor.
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

public abstract class ViewWechatInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clArr;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView imageRecycler;

  @NonNull
  public final android.widget.ImageView ivArr;

  /**
   * Despite its name, this is an RTextView inside the layout, not the view getRoot() returns.
   */
  @NonNull
  public final com.ruffian.library.widget.RTextView rootView;

  @NonNull
  public final com.belnetec.week8.logic.wechat.widget.WechatInfoView wechatView;

  /**
   * Arguments follow slots 1 to 5 of ViewWechatInfoBindingImpl, and the order of the two lists
   * must stay in step.
   */
  protected ViewWechatInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clArr, androidx.recyclerview.widget.RecyclerView imageRecycler, android.widget.ImageView ivArr, com.ruffian.library.widget.RTextView rootView, com.belnetec.week8.logic.wechat.widget.WechatInfoView wechatView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArr = clArr;
    this.imageRecycler = imageRecycler;
    this.ivArr = ivArr;
    this.rootView = rootView;
    this.wechatView = wechatView;
  }

  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWechatInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches getRoot() where it is needed.
    return ViewDataBinding.<ViewWechatInfoBinding>inflateInternal(inflater, R.layout.view_wechat_info, null, false, component);
  }

  public static ViewWechatInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWechatInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from view_wechat_info, so no new views are created.
    return (ViewWechatInfoBinding)bind(component, view, R.layout.view_wechat_info);
  }
}
