/*
 * Binding for fragment_send_wx with a button, a plain View, a SwipeRecyclerView and a text view,
 * plus the same inflate and bind factories as the other screens. The factories that take no
 * component pass the default component on to ViewDataBinding along with this layout id.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.week8.R;
import com.ruffian.library.widget.RTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract, so the inflation path supplies the concrete subclass; callers hold this type and reach
 * views through its fields.
 */
public abstract class FragmentSendWxBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btSendWx;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView tvSendWx;

  /**
   * Views arrive in field-name order; the subclass passes 0 as _localFieldCount.
   */
  protected FragmentSendWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btSendWx, View line, SwipeRecyclerView recycler, TextView tvSendWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendWx = btSendWx;
    this.line = line;
    this.recycler = recycler;
    this.tvSendWx = tvSendWx;
  }

  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSendWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<FragmentSendWxBinding>inflateInternal(inflater, R.layout.fragment_send_wx, null, false, component);
  }

  @NonNull
  public static FragmentSendWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendWxBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates a binding for an already inflated root of this layout and casts it.
    return (FragmentSendWxBinding)bind(component, view, R.layout.fragment_send_wx);
  }
}
