/*
 * InputFilter that removes characters of the Han script from typed or pasted text;
 * isChinese(String) offers the same test to other code.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops Chinese characters from input (e.g. WeChat ids, which cannot contain them).
 */
public class ChineseFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null until the first Han character, so input without one allocates nothing.
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isChinese(c)) {
                if (kept == null) {
                    // On the first Han character, everything before it is copied in. For example,
                    // with "ab中c" the builder starts as "ab" at i=2, and 'c' is then appended,
                    // giving "abc".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                // Once a Han character has been found, every later non-Han character is appended;
                // Han characters are skipped.
                kept.append(c);
            }
        }
        // null keeps the input unchanged.
        return kept;
    }

    /**
     * Whether the text contains a Chinese character.
     */
    public static boolean isChinese(String text) {
        // Null counts as containing none.
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (isChinese(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isChinese(char c) {
        // Only the HAN script counts, so Chinese punctuation such as full-width commas passes.
        Character.UnicodeScript script = Character.UnicodeScript.of(c);
        return script == Character.UnicodeScript.HAN;
    }
}
