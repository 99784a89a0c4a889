/*
 * A BaseMessageHolder subclass with nothing of its own; its constructors accept a binding, a ready
 * view, or a layout id and parent, and only forward them.
 */
package com.belnetec.imui.message.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public class ChatSystemTipMessageHolder extends BaseMessageHolder {
    public ChatSystemTipMessageHolder(ViewDataBinding dataBinding) {
        super(dataBinding);
    }

    public ChatSystemTipMessageHolder(View view) {
        super(view);
    }

    public ChatSystemTipMessageHolder(int layoutId, ViewGroup viewGroup) {
        super(layoutId, viewGroup);
    }
}
