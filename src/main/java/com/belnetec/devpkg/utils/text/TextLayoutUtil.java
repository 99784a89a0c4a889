/*
 * Builds a StaticLayout or DynamicLayout for given text using a TextView's paint, line spacing and
 * font padding. Each is aligned to the start of the line. A width of zero or less falls back to
 * the view's measured width. Newer platform builders are used where the SDK level allows; older
 * levels use the constructors.
 */
package com.belnetec.devpkg.utils.text;

import android.os.Build;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class TextLayoutUtil {


    public static Layout createStaticLayout(TextView textView, CharSequence text, int maxWidth) {
        int textWidth;
        if (maxWidth <= 0) {
            // The measured width is 0 until the view has been measured, which gives a zero-width
            // layout.
            textWidth = textView.getMeasuredWidth();
        } else {
            textWidth = maxWidth;
        }
        Layout layout;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // StaticLayout.Builder needs API 23. It takes spacing as (extra, multiplier), while
            // the constructor below takes (multiplier, extra).
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0,
                    text.length(), textView.getPaint(), textWidth);
            layout = builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setIncludePad(textView.getIncludeFontPadding())
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .build();
        } else {
            layout = new StaticLayout(text, textView.getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                    textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        }
        return layout;
    }

    public static Layout createDynamicLayout(TextView textView, CharSequence text, int maxWidth) {
        int textWidth;
        if (maxWidth <= 0) {
            textWidth = textView.getMeasuredWidth();
        } else {
            textWidth = maxWidth;
        }
        Layout layout;
        // DynamicLayout.Builder needs API 28. Only this branch also copies break strategy,
        // hyphenation, justification and ellipsize from the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DynamicLayout.Builder builder =  DynamicLayout.Builder.obtain(text,
                    textView.getPaint(), textWidth);
            layout = builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
                    .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                    .setIncludePad(textView.getIncludeFontPadding())
                    .setBreakStrategy(textView.getBreakStrategy())
                    .setHyphenationFrequency(textView.getHyphenationFrequency())
                    .setJustificationMode(textView.getJustificationMode())
                    .setEllipsize(textView.getEllipsize())
                    .build();
        } else {
            layout = new DynamicLayout(text, textView.getPaint(), textWidth, Layout.Alignment.ALIGN_NORMAL,
                    textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        }
        return layout;
    }

}
