/*
 * Exposes the views of the item_reds_in_same_city layout as typed final fields, and offers static
 * factories that inflate that layout or attach to a view that is already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_reds_in_same_city, and every
 * bind overload ends in ViewDataBinding.bind with the same id. The concrete instance returned
 * therefore depends on that layout id. The fields are filled only through the protected
 * constructor, which a subclass calls once with views it has already located in the inflated tree.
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
import com.belnetec.week8.widget.PAGCustomView;
import com.ruffian.library.widget.RTextView;

public abstract class ItemRedsInSameCityBinding extends ViewDataBinding {
  @NonNull
  public final RTextView homeRecommendFrame;

  @NonNull
  public final ImageView ivGoddessCertification;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final ImageView ivRealPerson;

  @NonNull
  public final PAGCustomView pagCustomView;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView verticalBar;

  protected ItemRedsInSameCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView homeRecommendFrame, ImageView ivGoddessCertification, ImageFilterView ivImage,
      ImageView ivRealPerson, PAGCustomView pagCustomView, TextView tvCurrentCity,
      TextView tvDistance, TextView tvNickname, TextView verticalBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeRecommendFrame = homeRecommendFrame;
    this.ivGoddessCertification = ivGoddessCertification;
    this.ivImage = ivImage;
    this.ivRealPerson = ivRealPerson;
    this.pagCustomView = pagCustomView;
    this.tvCurrentCity = tvCurrentCity;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.verticalBar = verticalBar;
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so the result matches the four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // root itself. With true, the inflated tree is added to root before this returns.
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedsInSameCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no parent-derived
    // layout parameters. The caller must add it to a container.
    return ViewDataBinding.<ItemRedsInSameCityBinding>inflateInternal(inflater, R.layout.item_reds_in_same_city, null, false, component);
  }

  public static ItemRedsInSameCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedsInSameCityBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for the view is of another class, this cast throws ClassCastException.
    return (ItemRedsInSameCityBinding)bind(component, view, R.layout.item_reds_in_same_city);
  }
}
