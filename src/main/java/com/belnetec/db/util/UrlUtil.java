/*
 * Extracts an image's pixel width and height from size text embedded in its URL, returning null
 * when no positive pair can be read.
 */
package com.belnetec.db.util;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.NumberUtil;

public class UrlUtil {

    /**
     * Marker before the size text in the preferred form, e.g. "img__640x480.jpg"; the last
     * occurrence in the URL is used.
     */
    public static final String PIC_WH = "__";

    public static final String PIC_WH_CON = "x";

    public static Pair<Integer, Integer> getWidthAndHeight(String url) {
        String wh = null;
        if (!TextUtils.isEmpty(url)) {
            int index = url.lastIndexOf(PIC_WH);
            // Because the test is index > 0, a marker at position 0 counts as absent and the
            // underscore fallback runs instead.
            if (index > 0) {
                wh = url.substring(index + PIC_WH.length());
                int con = wh.indexOf(".");
                if(con > 0){
                    wh = wh.substring(0,con);
                }
            }else{
                // The fallback drops any query string, takes the piece after the first single
                // underscore anywhere in the URL, and cuts it at its first dot. For example,
                // "h/a_300x200.png?v=1" gives "300x200".
                String[] arrays = url.split("\\?");
                if(arrays.length > 0){
                    String str = arrays[0];
                    String[] strings = str.split("_");
                    if(strings.length > 1){
                        wh = strings[1];
                        int con = wh.indexOf(".");
                        if(con > 0){
                            wh = wh.substring(0,con);
                        }
                    }
                }
            }
        }
        // The "x" must come after at least one character. A value such as "640x" gives a single
        // part, so sizeParts[1] would throw.
        if (!TextUtils.isEmpty(wh) && wh.indexOf(PIC_WH_CON) > 0) {
            String[] sizeParts = wh.split(PIC_WH_CON);
            int width = NumberUtil.parseInt(sizeParts[0]);
            int height = sizeParts.length > 1 ? NumberUtil.parseInt(sizeParts[1]) : 0;
            // Both numbers must parse to positive values; otherwise the method falls through and
            // returns null.
            if (width > 0 && height > 0) {
                return Pair.create(width, height);
            }
        }
        return null;
    }
}
