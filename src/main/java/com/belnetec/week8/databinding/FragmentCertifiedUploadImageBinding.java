/*
 * Gives typed access to the views of the fragment_certified_upload_image layout. These include two
 * RecyclerViews for image and video albums, an encryption switch, and the step's title, tips and
 * next button. Every field is public final and set once by the constructor. The static inflate and
 * bind methods create instances. The non-deprecated overloads pass DataBindingUtil's default
 * component to deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.SmartButton;
import com.belnetec.common.widget.TitleBar;
import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.week8.R;
import com.hjq.shape.view.ShapeTextView;
import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract; a subclass maps the inflated views to the constructor arguments, and fields cannot be
 * reassigned afterwards.
 */
public abstract class FragmentCertifiedUploadImageBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a layout helper, not a visible view. It is held only so code can
   * read or adjust its referenced views.
   */
  @NonNull
  public final Barrier barrierEncryption;

  @NonNull
  public final SmartButton btNext;

  /**
   * imageAlbumRecycler and videoAlbumRecycler share the type RecyclerView, so each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView imageAlbumRecycler;

  @NonNull
  public final ImageView ivUnlockQuestion;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RConstraintLayout rlImageAlbum;

  @NonNull
  public final RConstraintLayout rlVideoAlbum;

  /**
   * The switch widget comes from the project's own switchbutton package, not the platform Switch,
   * so its listener API is that class's own.
   */
  @NonNull
  public final SwitchButton sbAlbumEncryption;

  /**
   * spaceAlbumBottom and videoAlbumSpace are Space views. They take room in the layout but draw
   * nothing.
   */
  @NonNull
  public final Space spaceAlbumBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlbumEncryption;

  @NonNull
  public final TextView tvSelfPhotoNum;

  @NonNull
  public final TextView tvStep2;

  /**
   * tvUploadTips is a ShapeTextView, the only field of that type here.
   */
  @NonNull
  public final ShapeTextView tvUploadTips;

  @NonNull
  public final TextView tvVideoAlbum;

  @NonNull
  public final RecyclerView videoAlbumRecycler;

  @NonNull
  public final Space videoAlbumSpace;

  /**
   * Assigns arguments to fields as given, without checks. Several parameters share a type (two
   * RecyclerView, two RConstraintLayout, two Space, five TextView), so the caller's order alone
   * decides which view each field gets.
   */
  protected FragmentCertifiedUploadImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierEncryption, SmartButton btNext,
      RecyclerView imageAlbumRecycler, ImageView ivUnlockQuestion, SmartRefreshLayout refreshLayout,
      RConstraintLayout rlImageAlbum, RConstraintLayout rlVideoAlbum,
      SwitchButton sbAlbumEncryption, Space spaceAlbumBottom, TitleBar titleBar,
      TextView tvAlbumEncryption, TextView tvSelfPhotoNum, TextView tvStep2,
      ShapeTextView tvUploadTips, TextView tvVideoAlbum, RecyclerView videoAlbumRecycler,
      Space videoAlbumSpace) {
    // The subclass passes 0 as the local field count, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierEncryption = barrierEncryption;
    this.btNext = btNext;
    this.imageAlbumRecycler = imageAlbumRecycler;
    this.ivUnlockQuestion = ivUnlockQuestion;
    this.refreshLayout = refreshLayout;
    this.rlImageAlbum = rlImageAlbum;
    this.rlVideoAlbum = rlVideoAlbum;
    this.sbAlbumEncryption = sbAlbumEncryption;
    this.spaceAlbumBottom = spaceAlbumBottom;
    this.titleBar = titleBar;
    this.tvAlbumEncryption = tvAlbumEncryption;
    this.tvSelfPhotoNum = tvSelfPhotoNum;
    this.tvStep2 = tvStep2;
    this.tvUploadTips = tvUploadTips;
    this.tvVideoAlbum = tvVideoAlbum;
    this.videoAlbumRecycler = videoAlbumRecycler;
    this.videoAlbumSpace = videoAlbumSpace;
  }

  /**
   * Uses the default component. With a non-null root and attachToRoot true, the result's root is
   * added to that parent.
   */
  @NonNull
  public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certified_upload_image, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_certified_upload_image and returns its binding already typed as this
    // class.
    return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent; the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_certified_upload_image, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCertifiedUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<FragmentCertifiedUploadImageBinding>inflateInternal(inflater, R.layout.fragment_certified_upload_image, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentCertifiedUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCertifiedUploadImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentCertifiedUploadImageBinding)bind(component, view, R.layout.fragment_certified_upload_image);
  }
}
