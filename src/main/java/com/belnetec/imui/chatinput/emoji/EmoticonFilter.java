package com.belnetec.imui.chatinput.emoji;

import android.widget.EditText;

/**
 * 表情过滤器：输入框文字变化时，把其中的表情文字换成表情显示
 */
public abstract class EmoticonFilter {

    /**
     * @param editText     输入框
     * @param text         变化后的全部文字
     * @param start        变化开始的位置
     * @param lengthBefore 被替换的文字长度
     * @param lengthAfter  新文字的长度
     */
    public abstract void filter(EditText editText, CharSequence text, int start, int lengthBefore, int lengthAfter);
}
