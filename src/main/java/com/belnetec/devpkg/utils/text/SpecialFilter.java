/*
 * InputFilter that keeps only characters Character.isLetterOrDigit accepts, dropping spaces too.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Drops special characters from input: everything but letters (any script) and digits, so
 * punctuation, symbols and emoji are removed.
 */
public class SpecialFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Stays null while every character passes, so the input is accepted unchanged.
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (!Character.isLetterOrDigit(c)) {
                if (kept == null) {
                    // On the first rejected character, the accepted prefix is copied. For example,
                    // "a b!c" becomes "a" at the space and then "ab", then "abc".
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input unchanged.
        return kept;
    }
}
