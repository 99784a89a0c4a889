/*
 * Each constructor chains to the matching FrameLayout constructor and then calls init, which has
 * no body. The view therefore adds no children or behaviour beyond a plain FrameLayout.
 */
package com.belnetec.week8.logic.im.chatinput.panel.emoji.widget;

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

    private void init(){

    }
}
