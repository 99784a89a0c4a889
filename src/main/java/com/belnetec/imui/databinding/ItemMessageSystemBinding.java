/*
 * Declares the view handles of a chat message row. The row has a left side and a right side, each
 * with an avatar, content text and forward label, plus a time label, a read status, a reject icon
 * and an included send-loading layout that is exposed as its own binding. The protected
 * constructor stores the handles that the implementing class finds in the inflated tree. The
 * static inflate and bind methods create or attach a binding for R.layout.item_message_system, and
 * the shorter overloads use the default component.
 */
package com.belnetec.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnetec.imui.R;

public abstract class ItemMessageSystemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Space belowTimeSpace;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView leftAvatar;

    @NonNull
    public final com.belnetec.common.widget.HtmlTextView leftContent;

    /**
     * A ConstraintLayout Barrier, kept as a handle like the other views; the implementing class
     * fills it from slot 8.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier leftLayoutBarrier;

    @NonNull
    public final android.widget.TextView leftNickname;

    @NonNull
    public final android.widget.ImageView messageReject;

    @NonNull
    public final android.widget.TextView readStatus;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView rightAvatar;

    @NonNull
    public final com.belnetec.common.widget.HtmlTextView rightContent;

    /**
     * Unlike the other fields, this is a nested binding rather than a view: its views are reached
     * through it, and the implementing class registers it as a contained binding.
     */
    @NonNull
    public final com.belnetec.imui.databinding.ViewSendLoadingBinding sendingContent;

    @NonNull
    public final com.ruffian.library.widget.RTextView tvLeftForward;

    @NonNull
    public final android.widget.TextView tvMessageTime;

    @NonNull
    public final com.ruffian.library.widget.RTextView tvRightForward;

    /**
     * The implementing class passes 1 for _localFieldCount, because the included sendingContent
     * binding is the one observed field. Parameters come in field-name order, matching the
     * assignments below.
     */
    protected ItemMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Space belowTimeSpace,
        androidx.constraintlayout.utils.widget.ImageFilterView leftAvatar,
        com.belnetec.common.widget.HtmlTextView leftContent,
        androidx.constraintlayout.widget.Barrier leftLayoutBarrier,
        android.widget.TextView leftNickname,
        android.widget.ImageView messageReject,
        android.widget.TextView readStatus,
        androidx.constraintlayout.utils.widget.ImageFilterView rightAvatar,
        com.belnetec.common.widget.HtmlTextView rightContent,
        com.belnetec.imui.databinding.ViewSendLoadingBinding sendingContent,
        com.ruffian.library.widget.RTextView tvLeftForward,
        android.widget.TextView tvMessageTime,
        com.ruffian.library.widget.RTextView tvRightForward) {
        // Stores the root view and the component, and sizes the table of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.belowTimeSpace = belowTimeSpace;
        this.leftAvatar = leftAvatar;
        this.leftContent = leftContent;
        this.leftLayoutBarrier = leftLayoutBarrier;
        this.leftNickname = leftNickname;
        this.messageReject = messageReject;
        this.readStatus = readStatus;
        this.rightAvatar = rightAvatar;
        this.rightContent = rightContent;
        this.sendingContent = sendingContent;
        this.tvLeftForward = tvLeftForward;
        this.tvMessageTime = tvMessageTime;
        this.tvRightForward = tvRightForward;
    }

    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root; otherwise root, if non-null, only
        // supplies layout params.
        return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, root, attachToRoot, component);
    }
    @NonNull
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemMessageSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: layout params on the row's top view are not applied until it gets a
        // parent.
        return ViewDataBinding.<ItemMessageSystemBinding>inflateInternal(inflater, R.layout.item_message_system, null, false, component);
    }
    public static ItemMessageSystemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMessageSystemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an item_message_system layout for the cast to hold.
        return (ItemMessageSystemBinding)bind(component, view, R.layout.item_message_system);
    }
}
