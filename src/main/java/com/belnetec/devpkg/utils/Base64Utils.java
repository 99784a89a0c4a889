/*
 * Returns the given string unchanged; null comes back as null.
 */
package com.belnetec.devpkg.utils;

import androidx.annotation.Nullable;

public class Base64Utils {

    @Nullable
    public static String encodeToString(String input) {
        return input == null ? null : input;
    }


}
