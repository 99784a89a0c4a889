/*
 * Exposes the nineteen views with ids in activity_publish_news as public final fields and provides
 * static ways to obtain the binding. Inflation goes through ViewDataBinding.inflateInternal with
 * this layout's id, while bind wraps a view that already exists. Both paths end in the concrete
 * subclass constructor, which supplies every field value in one call. The component argument is
 * passed on unchanged; the overloads without it use DataBindingUtil's default component, which is
 * null unless one was registered.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.picture.lib.widget.ImageRecyclerView;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;

public abstract class ActivityPublishNewsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RTextView btOpenPermission;

  @NonNull
  public final RTextView btPublish;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * Distinct from selectImageRecycler: this field is the ImageRecyclerView subtype, while the
   * other is a plain RecyclerView.
   */
  @NonNull
  public final ImageRecyclerView imageRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivPullUp;

  @NonNull
  public final ImageView ivSelectPic;

  /**
   * Typed as plain View, so the layout element may be any view class, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View menuPlaceholder;

  @NonNull
  public final ConstraintLayout noAlbumPermissionView;

  @NonNull
  public final RecyclerView selectImageRecycler;

  @NonNull
  public final SwitchButton swLocation;

  @NonNull
  public final TextView tvLimitNum;

  @NonNull
  public final TextView tvOpenAlbumPermission;

  @NonNull
  public final TextView tvPermissionTips;

  @NonNull
  public final TextView tvShowLocation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order. The subclass maps
   * each one from its slot; for example, bottomSheet comes from slot 8.
   */
  protected ActivityPublishNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, RTextView btOpenPermission, RTextView btPublish,
      ConstraintLayout clTop, AppCompatEditText edit, ImageRecyclerView imageRecycler,
      ImageView ivBack, ImageView ivEmoji, ImageView ivPullUp, ImageView ivSelectPic,
      View menuPlaceholder, ConstraintLayout noAlbumPermissionView,
      RecyclerView selectImageRecycler, SwitchButton swLocation, TextView tvLimitNum,
      TextView tvOpenAlbumPermission, TextView tvPermissionTips, TextView tvShowLocation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btOpenPermission = btOpenPermission;
    this.btPublish = btPublish;
    this.clTop = clTop;
    this.edit = edit;
    this.imageRecycler = imageRecycler;
    this.ivBack = ivBack;
    this.ivEmoji = ivEmoji;
    this.ivPullUp = ivPullUp;
    this.ivSelectPic = ivSelectPic;
    this.menuPlaceholder = menuPlaceholder;
    this.noAlbumPermissionView = noAlbumPermissionView;
    this.selectImageRecycler = selectImageRecycler;
    this.swLocation = swLocation;
    this.tvLimitNum = tvLimitNum;
    this.tvOpenAlbumPermission = tvOpenAlbumPermission;
    this.tvPermissionTips = tvPermissionTips;
    this.tvShowLocation = tvShowLocation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added under root immediately; when it is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishNewsBinding>inflateInternal(inflater, R.layout.activity_publish_news, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like passing a null root and false, so the returned root view is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishNewsBinding>inflateInternal(inflater, R.layout.activity_publish_news, null, false, component);
  }

  public static ActivityPublishNewsBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_publish_news, since the cast below relies on that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishNewsBinding)bind(component, view, R.layout.activity_publish_news);
  }
}
