/*
 * Input filter that refuses an insertion equal to " "; longer inserted text that contains spaces
 * passes.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        if (source.equals(" ")){
            return "";
        }
        return null;
    }
}
