/*
 * Exposes the views of the dialog_fragment_male_recommend layout as typed public fields, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Each overload without a component argument supplies DataBindingUtil's default component and
 * forwards to its component-taking twin, which passes the layout id to ViewDataBinding. The
 * library picks the concrete subclass from that id, and that subclass's constructor fills every
 * field.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.common.widget.switchbutton.SwitchButton;
import com.belnetec.week8.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Abstract with a protected constructor, so callers get instances through inflate or bind rather
 * than by constructing one.
 */
public abstract class DialogFragmentMaleRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btOneClickSayHello;

  @NonNull
  public final EditText etReplyContent;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a whole block of the dialog.
   */
  @NonNull
  public final Group groupOnekeyHelloList;

  @NonNull
  public final Group groupOnekeyHelloReply;

  @NonNull
  public final ImageView ivBelowClose;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RConstraintLayout rlContent;

  @NonNull
  public final RConstraintLayout rlSayHello;

  @NonNull
  public final SwitchButton sbReply;

  @NonNull
  public final RTextView tvInOtherWords;

  @NonNull
  public final TextView tvSayHello;

  @NonNull
  public final TextView tvSendWechat;

  /**
   * Stores each view handed in by the subclass. _localFieldCount is the number of observable
   * fields the binding watches, and it goes to ViewDataBinding unchanged.
   */
  protected DialogFragmentMaleRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btOneClickSayHello, EditText etReplyContent,
      Group groupOnekeyHelloList, Group groupOnekeyHelloReply, ImageView ivBelowClose,
      ImageView ivRefresh, ImageView ivTitle, ImageView ivTitleLeft, RecyclerView recycler,
      RConstraintLayout rlContent, RConstraintLayout rlSayHello, SwitchButton sbReply,
      RTextView tvInOtherWords, TextView tvSayHello, TextView tvSendWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOneClickSayHello = btOneClickSayHello;
    this.etReplyContent = etReplyContent;
    this.groupOnekeyHelloList = groupOnekeyHelloList;
    this.groupOnekeyHelloReply = groupOnekeyHelloReply;
    this.ivBelowClose = ivBelowClose;
    this.ivRefresh = ivRefresh;
    this.ivTitle = ivTitle;
    this.ivTitleLeft = ivTitleLeft;
    this.recycler = recycler;
    this.rlContent = rlContent;
    this.rlSayHello = rlSayHello;
    this.sbReply = sbReply;
    this.tvInOtherWords = tvInOtherWords;
    this.tvSayHello = tvSayHello;
    this.tvSendWechat = tvSendWechat;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout params, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null. The layout id chosen here decides which subclass comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's own root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentMaleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentMaleRecommendBinding>inflateInternal(inflater, R.layout.dialog_fragment_male_recommend, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_fragment_male_recommend, because the layout id
   * passed on selects the binding class that the cast below expects.
   */
  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentMaleRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentMaleRecommendBinding)bind(component, view, R.layout.dialog_fragment_male_recommend);
  }
}
