/*
 * Builds a new list holding a SpaceFilter followed by a SpecialFilter, so each call hands the
 * caller fresh filter instances to attach to a text field.
 */
package com.belnetec.devpkg.utils;

import android.text.InputFilter;

import com.belnetec.devpkg.utils.text.SpaceFilter;
import com.belnetec.devpkg.utils.text.SpecialFilter;

import java.util.ArrayList;
import java.util.List;

public class InputFilterUtils {
    /**
     * Chat里的 EditText 禁止空格和特殊字符输入
     */
    public static List<InputFilter> createEditTextInhibitInputSpaChat() {
        List<InputFilter> inputFilters = new ArrayList<>();
        inputFilters.add(new SpaceFilter());
        inputFilters.add(new SpecialFilter());
        return inputFilters;
    }
}
