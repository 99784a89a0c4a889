/*
 * Holds final references to the seven identified views of the
 * bottom_dialog_fragment_one_click_greet layout: a send button, a SmoothCheckBox, an REditText,
 * two ImageViews and two TextViews. The static inflate methods create the layout, and the bind
 * methods wrap a view tree that already exists. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated forms. A subclass locates the
 * views and calls the protected constructor, after which the final fields never change. Callers
 * read and write the views, such as the edit text or check box, directly through these fields.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belnetec.common.widget.SmoothCheckBox;
import com.belnetec.week8.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public abstract class BottomDialogFragmentOneClickGreetBinding extends ViewDataBinding {
    @NonNull
    public final RTextView btSendGreeting;
    @NonNull
    public final SmoothCheckBox checkbox;
    @NonNull
    public final REditText edit;
    @NonNull
    public final ImageView ivDialogClose;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final TextView tvSendWechat;
    /**
     * Takes the views in field order; the subclass shown reorders its slots to match.
     * _localFieldCount is forwarded to ViewDataBinding, which uses it for observed fields.
     */
    protected BottomDialogFragmentOneClickGreetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RTextView btSendGreeting, SmoothCheckBox checkbox, REditText edit,
        ImageView ivDialogClose, ImageView ivQuestion, TextView tvDialogTitle,
        TextView tvSendWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSendGreeting = btSendGreeting;
        this.checkbox = checkbox;
        this.edit = edit;
        this.ivDialogClose = ivDialogClose;
        this.ivQuestion = ivQuestion;
        this.tvDialogTitle = tvDialogTitle;
        this.tvSendWechat = tvSendWechat;
    }
    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding inflate(LayoutInflater inflater,
          ViewGroup root, boolean attachToRoot) {
        // attachToRoot false keeps the tree out of root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding inflate(LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, typed
        // as this class.
        return ViewDataBinding.<BottomDialogFragmentOneClickGreetBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_one_click_greet, root, attachToRoot, component);
    }
    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding inflate(LayoutInflater inflater) {
        // No parent is supplied, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding inflate(LayoutInflater inflater,
        @Nullable Object component) {
        // Returns a detached root, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<BottomDialogFragmentOneClickGreetBinding>inflateInternal(inflater, R.layout.bottom_dialog_fragment_one_click_greet, null, false, component);
    }
    @NonNull
    public static BottomDialogFragmentOneClickGreetBinding bind(@NonNull View view) {
        // The view should be the root of this same layout, because the lookup is keyed on that
        // layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomDialogFragmentOneClickGreetBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only when this layout id yields a binding of this class.
        return (BottomDialogFragmentOneClickGreetBinding)bind(component, view, R.layout.bottom_dialog_fragment_one_click_greet);
    }
}
