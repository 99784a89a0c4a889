/*
 * Turns off font padding before setting the text; the setting stays on the view for every later
 * text too.
 */
package com.belnetec.devpkg.utils;

import android.widget.TextView;

public class TextNoPaddingUtil {

    /**
     * Sets the text without the font's extra top and bottom padding, so short labels (badges)
     * centre tightly.
     */
    public static void setNoVerticalPaddingText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        textView.setIncludeFontPadding(false);
        textView.setText(text);
    }
}
