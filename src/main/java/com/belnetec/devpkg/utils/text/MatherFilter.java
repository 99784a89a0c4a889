/*
 * Input filter that drops any inserted text not fully matching the regular expression;
 * String.matches needs the whole string to match. A null pattern or null source lets input
 * through. An empty source, as on deletion, is also tested.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

public class MatherFilter implements InputFilter {
    private String mather;

    public MatherFilter(String mather){
        this.mather = mather;
    }

    @Override
    public CharSequence filter(CharSequence source, int start,
                               int end, Spanned dest, int dstart, int dend) {
        if (mather == null) {
            return null;
        }
        if (source == null) {
            return null;
        }
        if (!source.toString().matches(mather)){
            return "";
        }
        return null;
    }
}
