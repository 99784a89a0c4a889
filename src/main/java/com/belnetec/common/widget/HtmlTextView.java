/*
 * Text view whose setHtmlText sets text unchanged, plus a static helper that folds full-width
 * characters to half-width.
 */
package com.belnetec.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

public class HtmlTextView extends SmartTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHtmlText(CharSequence text) {
        // Null or empty input becomes an empty string.
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        } else {
            setText("");
        }
    }

    /**
     * 全角字符转半角字符
     */
    public static String toDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);

            }
        }
        return new String(c);
    }
}
