/*
 * Plain TextView subclass that only forwards all four standard constructors, so layouts can
 * declare it with or without a style. It adds no drawing or text handling of its own.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示聊天文字（含表情字符）的 TextView，是 HtmlTextView 等文字控件的基类
 */
public class REmojiTextView extends TextView {

    public REmojiTextView(Context context) {
        super(context);
    }

    public REmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public REmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public REmojiTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
