/*
 * Message holder subclass that adds no behaviour: each of its three constructors hands a data
 * binding, an existing view, or a layout id plus parent straight to BaseMessageHolder.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class ChatSystemNotifyMessageHolder extends BaseMessageHolder {
    public ChatSystemNotifyMessageHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
    }

    public ChatSystemNotifyMessageHolder(View view) {
        super(view);
    }

    public ChatSystemNotifyMessageHolder(int layoutId, ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }
}
