/*
 * Reads image dimensions written into a URL as "__WIDTHxHEIGHT" before the extension and returns
 * them as a Pair, or null.
 */
package com.belnetec.week8.utils;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.devpkg.utils.NumberUtil;

public class UrlUtil {

    public static Pair<Integer, Integer> getWidthAndHeight(String url){
        String size = null;
        if(!TextUtils.isEmpty(url) && url.lastIndexOf("__") > 0){
            // Only the text between the first and a following "__" is used. For example,
            // "img__750x1334.jpg" gives "750x1334.jpg", then "750x1334", then Pair(750, 1334). A
            // "__" at index 0, no "x" after index 0, or a non-positive part gives null.
            size = url.split("__")[1];
            if(size.indexOf(".") > 0){
                size = size.split("\\.")[0];
            }
        }
        Pair<Integer, Integer> widthAndHeight = null;
        if(!TextUtils.isEmpty(size) && size.indexOf("x") > 0) {
            String[] split = size.split("x");
            int width = NumberUtil.parseInt(split[0]);
            int height = split.length > 1 ? NumberUtil.parseInt(split[1]) : 0;
            if(width > 0 && height > 0){
                widthAndHeight = Pair.create(width, height);
            }
        }
        return widthAndHeight;
    }
}
