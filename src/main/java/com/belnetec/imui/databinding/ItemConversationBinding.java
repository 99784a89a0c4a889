/*
 * Declares the typed view handles for the conversation list row and the static ways to create or
 * attach one. Each public final field is set once by the protected constructor, from arguments
 * supplied by the implementing class after it has located the views in the inflated tree. The
 * inflate overloads inflate R.layout.item_conversation either under a given parent or detached,
 * and bind wraps a view already inflated from that layout. The shorter overloads use the default
 * binding component.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

public abstract class ItemConversationBinding extends ViewDataBinding {

    /**
     * Fields are non-null and fixed for the binding's life. For example, badgeView holds the view
     * with id badgeView, found in slot 12 by the implementing class.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView badgeView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentView;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivIdentity;

    @NonNull
    public final android.widget.ImageView ivVip;

    @NonNull
    public final android.widget.TextView nickname;

    @NonNull
    public final com.ruffian.library.widget.RView onlineState;

    /**
     * Both rightView and swipeLeft are SwipeMenuView instances; the implementing class fills them
     * from the views with ids right_view and swipe_left.
     */
    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeMenuView rightView;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeMenuView swipeLeft;

    @NonNull
    public final android.widget.Space titleEndSpace;

    @NonNull
    public final com.belnetec.common.widget.HtmlTextView tvSummary;

    @NonNull
    public final com.ruffian.library.widget.RTextView tvTime;

    @NonNull
    public final com.ruffian.library.widget.RView view;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the
     * implementing class passes 0 because this layout observes nothing. Parameters arrive in
     * field-name order, matching the assignments below.
     */
    protected ItemConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.hjq.shape.view.ShapeTextView badgeView,
        androidx.constraintlayout.widget.ConstraintLayout contentView,
        androidx.constraintlayout.utils.widget.ImageFilterView ivAvatar,
        android.widget.ImageView ivIdentity,
        android.widget.ImageView ivVip,
        android.widget.TextView nickname,
        com.ruffian.library.widget.RView onlineState,
        com.yanzhenjie.recyclerview.SwipeMenuView rightView,
        com.yanzhenjie.recyclerview.SwipeMenuView swipeLeft,
        android.widget.Space titleEndSpace,
        com.belnetec.common.widget.HtmlTextView tvSummary,
        com.ruffian.library.widget.RTextView tvTime,
        com.ruffian.library.widget.RView view) {
        // Stores the root view and the component, and sizes the table of observed local fields to
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.contentView = contentView;
        this.ivAvatar = ivAvatar;
        this.ivIdentity = ivIdentity;
        this.ivVip = ivVip;
        this.nickname = nickname;
        this.onlineState = onlineState;
        this.rightView = rightView;
        this.swipeLeft = swipeLeft;
        this.titleEndSpace = titleEndSpace;
        this.tvSummary = tvSummary;
        this.tvTime = tvTime;
        this.view = view;
    }

    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated row is added to root. When it is false, root, if
        // given, only supplies layout params for the row's top view.
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout params declared on the row's top view are not applied
        // until the row is added to a parent.
        return ViewDataBinding.<ItemConversationBinding>inflateInternal(inflater, R.layout.item_conversation, null, false, component);
    }
    public static ItemConversationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConversationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of an item_conversation layout; the layout id passed
        // here lets the lookup pick the matching binding class.
        return (ItemConversationBinding)bind(component, view, R.layout.item_conversation);
    }
}
