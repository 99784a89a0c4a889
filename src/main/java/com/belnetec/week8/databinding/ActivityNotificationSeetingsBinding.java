/*
 * Abstract binding for the notification settings layout, holding a title bar, an RConstraintLayout
 * container and one setting item as final fields. The static inflate and bind overloads that take
 * no component fill in the default one and forward to the deprecated forms. Those forms pass this
 * layout's resource id to the library and cast the result to this type.
 */
package com.belnetec.week8.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNotificationSeetingsBinding extends ViewDataBinding {

    @NonNull
    public final com.ruffian.library.widget.RConstraintLayout clNotify;
    @NonNull
    public final com.belnetec.common.widget.SettingItem receiveNewMsgNotify;
    @NonNull
    public final com.belnetec.common.widget.TitleBar titleBar;
    /**
     * The subclass passes 0 for _localFieldCount and supplies the three views from its slot array;
     * this constructor only stores them.
     */
    protected ActivityNotificationSeetingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.ruffian.library.widget.RConstraintLayout clNotify,
        com.belnetec.common.widget.SettingItem receiveNewMsgNotify,
        com.belnetec.common.widget.TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clNotify = clNotify;
        this.receiveNewMsgNotify = receiveNewMsgNotify;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityNotificationSeetingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving placement of the returned root
        // to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNotificationSeetingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSeetingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNotificationSeetingsBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_notification_seetings, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSeetingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with a null root, so no layout parameters from a parent
        // apply.
        return (ActivityNotificationSeetingsBinding) ViewDataBinding.inflateInternal(
            inflater, com.belnetec.week8.R.layout.activity_notification_seetings, null, false, component);
    }

    public static ActivityNotificationSeetingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationSeetingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to come from activity_notification_seetings, because the result is
        // cast to this type.
        return (ActivityNotificationSeetingsBinding)bind(component, view, com.belnetec.week8.R.layout.activity_notification_seetings);
    }
}
