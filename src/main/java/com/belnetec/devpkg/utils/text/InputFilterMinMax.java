/*
 * Input filter that keeps typed numbers within a range, with an optional limit on decimal places
 * and an optional minus sign. filter first handles a few special keystrokes, then builds the text
 * the edit would produce and accepts it only if that text parses into the range. Returning null
 * keeps the edit, "" drops it, and any other value replaces it.
 */
package com.belnetec.devpkg.utils.text;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private float min, max;
    /**
     * The string constructor leaves this at 0, so once a point exists, any digit typed after it is
     * refused.
     */
    private int dot_num;
    private int plus_minus = 0;//是否可以负数,1是，0否


    public InputFilterMinMax(String min, String max) {
        this.min = Float.parseFloat(min);
        this.max = Float.parseFloat(max);
    }

    /**
     * @param min        最小数据
     * @param max        最大数据
     * @param dot_num    几位小数
     * @param plus_minus 是否带负数
     */
    public InputFilterMinMax(float min, float max, int dot_num, int plus_minus) {
        this.min = min;
        this.max = max;
        this.dot_num = dot_num;
        this.plus_minus = plus_minus;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {

        try {
            //判断如果点开头
            if (source.equals(".") && dest.toString().length() == 0) {
                // Typing "." into an empty field becomes "0.", so the text stays a number.
                return "0.";
            }
            //允许负数时直接接受负号
            if (plus_minus == 1 && source.equals("-") && start == 0) {
                // The minus sign is let through before the range check, since "-" alone would fail
                // to parse.
                return "-";
            }
            //已输入0时不能再输入0
            if (source.equals("0") && start == 0 && dest.toString().equals("0")) {
                return "";
            }

            //有小数点时限制小数位数为dot_num
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                String temp = dest.toString().substring(index);
                // Example with dot_num 2: dest "1.25" gives index 1 and temp ".25" (length 3), so
                // an insert at dstart 2 or later is dropped.
                if (temp.length() == dot_num + 1 && dstart > index) {
                    return "";
                }
            }

            // 判断最小值和最大值
            float input = Float.parseFloat(dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString());
            if (isInRange(min, max, input)) {
                return null;
            }
        } catch (Exception ignored) {
        }
        // Text that fails to parse lands in the catch and ends here, as does an out-of-range
        // result.
        return "";
    }

    private boolean isInRange(float a, float b, float c) {
        // The bounds may be given in either order: with a of 10 and b of 0, the value must lie
        // within 0..10.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
