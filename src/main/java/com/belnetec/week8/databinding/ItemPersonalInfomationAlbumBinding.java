/*
 * Holds typed references to the seven views of the item_personal_infomation_album layout. These
 * are a big image, a CombinationButton and a ConstraintLayout for a burn-after-reading control, a
 * fake image view, a burn-after-reading icon, a play icon and a similarity TextView. The inflate
 * overloads build the tree from the layout, and the bind overloads wrap a tree that already
 * exists. ViewDataBinding creates the concrete subclass in both cases, and that subclass passes
 * the located views into the protected constructor in a fixed order. The short overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPersonalInfomationAlbumBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bigImage;

  @NonNull
  public final com.belnetec.common.widget.CombinationButton cbBurnAfterReading;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBurnAfterReading;

  @NonNull
  public final android.widget.ImageView fakeIv;

  @NonNull
  public final android.widget.ImageView ivBurnAfterReading;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.TextView similarityView;

  /**
   * Four of the parameters are ImageView, so only their position tells bigImage, fakeIv,
   * ivBurnAfterReading and ivPlay apart. The subclass must pass slots 1 to 7 in exactly this
   * order.
   */
  protected ItemPersonalInfomationAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bigImage, com.belnetec.common.widget.CombinationButton cbBurnAfterReading, androidx.constraintlayout.widget.ConstraintLayout clBurnAfterReading, android.widget.ImageView fakeIv, android.widget.ImageView ivBurnAfterReading, android.widget.ImageView ivPlay, android.widget.TextView similarityView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImage;
    this.cbBurnAfterReading = cbBurnAfterReading;
    this.clBurnAfterReading = clBurnAfterReading;
    this.fakeIv = fakeIv;
    this.ivBurnAfterReading = ivBurnAfterReading;
    this.ivPlay = ivPlay;
    this.similarityView = similarityView;
  }

  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false keeps the new view detached while still taking layout params from root
    // when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_personal_infomation_album and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<ItemPersonalInfomationAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the simplest entry point; it delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalInfomationAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the returned root has no parent layout params, and the caller
    // must attach it.
    return ViewDataBinding.<ItemPersonalInfomationAlbumBinding>inflateInternal(inflater, R.layout.item_personal_infomation_album, null, false, component);
  }

  public static ItemPersonalInfomationAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalInfomationAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for an existing view; the cast fails if the view was
    // inflated from another layout.
    return (ItemPersonalInfomationAlbumBinding)bind(component, view, R.layout.item_personal_infomation_album);
  }
}
