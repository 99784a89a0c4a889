/*
 * Puts HTML into this emoji-capable text view. setHtmlText turns newlines into <br> tags and
 * converts full-width characters to half-width. It then parses with Html.fromHtml, using
 * URLImageParser to fetch images for img tags.
 */
package com.belnetec.week8.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.belnetec.imagelibrary.glide.util.URLImageParser;

/**
 * TextView that renders HTML text, loading embedded images.
 */
public class HtmlTextView extends REmojiTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setHtmlText(String html){
        // Null or empty input clears the text.
        if (!TextUtils.isEmpty(html)){
            // HTML collapses raw newlines, so they become explicit line breaks.
            html = html.replace("\n", "<br>");
            html = toDBC(html);
            this.setText(Html.fromHtml(html,new URLImageParser(getContext(), this),null));
        }else {
            this.setText("");
        }
    }

    /**
     * 全角转半角
     */
    public static String toDBC(String input) {
        // U+3000 (12288) becomes a plain space. U+FF01 to U+FF5E (65281 to 65374) shift down by
        // 65248 into ASCII 33 to 126, so full-width 'Ａ' (65313) becomes 'A' (65). All other
        // characters are unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }
}
