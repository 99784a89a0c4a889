/*
 * A FrameLayout subclass whose three constructors each call their matching super constructor and
 * then init, so any setup placed in init runs the same way whether the view is built in code or
 * inflated from XML.
 */
package com.belnetec.week8.im.chatinput.panel.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EmojiPickerView extends FrameLayout {
    public EmojiPickerView(@NonNull Context context) {
        super(context);
        init();
    }

    public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }
}
