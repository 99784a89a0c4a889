/*
 * Holds typed references to the thirteen id-carrying views of the item_home_recommend layout and
 * offers two ways to get one: inflate a new view tree, or attach to a view already inflated from
 * that layout. Each overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and the twin hands the layout id to ViewDataBinding,
 * which does the work. The concrete subclass fills the final fields once through the protected
 * constructor, so each field is set before any caller sees the binding and never changes
 * afterwards.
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

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final com.ruffian.library.widget.RConstraintLayout btFocus;

  @NonNull
  public final com.belnetec.common.widget.CombinationView btPrivateChat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbBurnAfterReading;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbEncryptedAlbum;

  @NonNull
  public final com.belnetec.week8.widget.FourSidesConstraintLayout itemRoot;

  @NonNull
  public final androidx.constraintlayout.utils.widget.ImageFilterView ivImage;

  @NonNull
  public final android.widget.ImageView ivNewcomer;

  @NonNull
  public final android.widget.ImageView ivRealPerson;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final com.belnetec.week8.widget.PAGCustomView pagCustomView;

  @NonNull
  public final com.ruffian.library.widget.RTextView tvMyself;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvUserInfo;

  /**
   * The views arrive in the same order as their slots in the subclass's id map: btFocus is slot 1
   * and tvUserInfo is slot 13. _localFieldCount tells ViewDataBinding how many observable fields
   * to track, and the subclass passes 0.
   */
  protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ruffian.library.widget.RConstraintLayout btFocus, com.belnetec.common.widget.CombinationView btPrivateChat, androidx.appcompat.widget.AppCompatCheckBox cbBurnAfterReading, androidx.appcompat.widget.AppCompatCheckBox cbEncryptedAlbum, com.belnetec.week8.widget.FourSidesConstraintLayout itemRoot, androidx.constraintlayout.utils.widget.ImageFilterView ivImage, android.widget.ImageView ivNewcomer, android.widget.ImageView ivRealPerson, android.widget.ImageView ivVip, com.belnetec.week8.widget.PAGCustomView pagCustomView, com.ruffian.library.widget.RTextView tvMyself, android.widget.TextView tvName, android.widget.TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFocus = btFocus;
    this.btPrivateChat = btPrivateChat;
    this.cbBurnAfterReading = cbBurnAfterReading;
    this.cbEncryptedAlbum = cbEncryptedAlbum;
    this.itemRoot = itemRoot;
    this.ivImage = ivImage;
    this.ivNewcomer = ivNewcomer;
    this.ivRealPerson = ivRealPerson;
    this.ivVip = ivVip;
    this.pagCustomView = pagCustomView;
    this.tvMyself = tvMyself;
    this.tvName = tvName;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent given, the inflater resolves the root's layout parameters against it, and
    // attachToRoot decides whether the new root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, so the binding type and the inflated
    // layout cannot drift apart.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }

  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    // Use this for a view that already exists and was inflated from item_home_recommend; the
    // binding is built around that existing tree rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding class that belongs to this layout
    // id.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }
}
