/*
 * Builds a SpannableString whose text stays as given, while ForegroundColorSpans mark every
 * occurrence of each requested part. fillColor is the one-part shortcut that puts the result into
 * a TextView. The shared instance holds no state.
 */
package com.belnetec.devpkg.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.util.Pair;

/**
 * Text with parts in their own colour.
 */
public class MyTextUtils {

    private static final MyTextUtils INSTANCE = new MyTextUtils();

    public static MyTextUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The text with every occurrence of each pair's part coloured in the pair's colour
     * (first = colour, second = part). Parts that do not occur are ignored.
     */
    @SafeVarargs
    public final CharSequence getColorString(String text, Pair<Integer, String>... colorParts) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (colorParts == null) {
            return spannable;
        }
        // Searches run on the plain string, so the match positions are the character offsets the
        // spans need.
        String plain = spannable.toString();
        for (Pair<Integer, String> part : colorParts) {
            // Null pairs, a missing colour and an empty part are skipped. An empty part would make
            // indexOf return the same position on every search.
            if (part == null || part.first == null || TextUtils.isEmpty(part.second)) {
                continue;
            }
            int start = plain.indexOf(part.second);
            while (start >= 0) {
                int end = start + part.second.length();
                // part.first unboxes to the colour int; pairs without a colour were skipped above.
                spannable.setSpan(new ForegroundColorSpan(part.first), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after the current match, so matches never overlap. Part
                // "aa" in "aaaa" colours 0..2 and 2..4, and in "aaa" only 0..2.
                start = plain.indexOf(part.second, end);
            }
        }
        return spannable;
    }

    /**
     * Shows the text with the given part coloured.
     */
    public void fillColor(TextView textView, String text, String part, @ColorInt int color) {
        if (textView != null) {
            textView.setText(getColorString(text, Pair.create(color, part)));
        }
    }
}
