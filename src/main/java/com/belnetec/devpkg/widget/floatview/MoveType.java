/*
 * Five int move-mode constants, 0 through 4, plus an empty annotation MOVE_TYPE that SOURCE
 * retention keeps out of compiled class files.
 */
package com.belnetec.devpkg.widget.floatview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MoveType {
    /**
     * Unlike the other four constants, this one is package-private.
     */
    static final int fixed = 0;
    public static final int free = 1;
    public static final int active = 2;
    public static final int slide = 3;
    public static final int back = 4;

    @Retention(RetentionPolicy.SOURCE)
    @interface MOVE_TYPE {
    }
}
