/*
 * Gives typed access to three views of the message_content_image layout: an image view, the
 * layout's root container and a second image view. Static factories either inflate the layout,
 * optionally into a parent, or bind to a view tree already inflated from it. Every overload
 * lacking a component argument inserts DataBindingUtil's default component and forwards to the
 * deprecated variant, which hands the fixed layout id to the ViewDataBinding base. A subclass
 * supplies the views through the protected constructor, after which the fields stay fixed.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;
import com.ruffian.library.widget.RConstraintLayout;

public abstract class MessageContentImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView contentImageIv;

  @NonNull
  public final RConstraintLayout contentLayout;

  @NonNull
  public final ImageView shareView;

  /**
   * The order of parameters here fixes which view lands in which field; a subclass passing the
   * same views in another order would mislabel them without any compile error if the types line
   * up.
   */
  protected MessageContentImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView contentImageIv, RConstraintLayout contentLayout, ImageView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImageIv = contentImageIv;
    this.contentLayout = contentLayout;
    this.shareView = shareView;
  }

  @NonNull
  public static MessageContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout parameters, and the views join it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_content_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The message_content_image id pins the inflated tree to these three fields.
    return ViewDataBinding.<MessageContentImageBinding>inflateInternal(inflater, R.layout.message_content_image, root, attachToRoot, component);
  }

  @NonNull
  public static MessageContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_content_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree without parent-derived layout parameters.
    return ViewDataBinding.<MessageContentImageBinding>inflateInternal(inflater, R.layout.message_content_image, null, false, component);
  }

  public static MessageContentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MessageContentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a message_content_image layout; the cast relies on
    // the binding for that layout being of this type.
    return (MessageContentImageBinding)bind(component, view, R.layout.message_content_image);
  }
}
