/*
 * Input filter that stops deletions from shortening the text below a minimum length. It puts back
 * part of the deleted range, taken from its start or its end.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

import com.belnetec.devpkg.utils.LogUtil;

public class MinLengthFilter implements InputFilter {

    public static final int SUB_START = 0;
    public static final int SUB_END = 1;

    private int minLength;
    private int subType;//截取方式：SUB_START或SUB_END

    public MinLengthFilter(int min_length, int subType) {
        minLength = min_length;
        this.subType = subType;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        //删除后的长度与最小长度之差
        int keep = dest.length() - (dend - dstart) - minLength;
        LogUtil.e("source=" + source + ",start=" + start + ",end=" + end + ",dest=" + dest + ",dstart=" + dstart + ",dend=" + dend + ",keep=" + keep);
        // The filter acts only on pure deletions (empty source) that would go below the minimum.
        if (source.length() == 0 && keep < 0 && dest.length() > 0) {
            if (subType == SUB_START) {
                if (dest.length() >= (dstart - keep)) {
                    // Continuing the example, this keeps dest 1..3 ("bc"), so the text becomes
                    // "abce".
                    return dest.subSequence(dstart, dstart - keep);
                }
            } else {
                if (dest.length() >= (dend) && dend + keep >= dstart) {
                    // Continuing the example, this keeps dest 2..4 ("cd"), so the text becomes
                    // "acde".
                    return dest.subSequence(dend + keep, dend);
                }
            }
        }
        return null;
    }

}
