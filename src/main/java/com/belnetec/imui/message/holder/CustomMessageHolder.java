/*
 * Reuses the text-message row of ChatTextMessageHolder, but after the parent binds it overwrites
 * the sender-side text view with a fixed notice that the custom message could not be parsed.
 */
package com.belnetec.imui.message.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import com.belnetec.imlib.entity.ImMessage;

public class CustomMessageHolder<T extends ImMessage> extends ChatTextMessageHolder<T> {
    public CustomMessageHolder(ViewGroup parent) {
        super(parent);
    }

    @Override
    public void setContent(T data) {
        super.setContent(data);
        TextView textView = (TextView) (isSelfSend(data)?rightContent:leftContent);
        if (textView != null){
            textView.setText("解析自定义消息失败");
        }

    }
}
