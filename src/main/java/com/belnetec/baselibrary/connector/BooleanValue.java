/*
 * Tri-state flag stored as an int: 1 is true, 0 is false, and -1 means the value is unknown.
 */
package com.belnetec.baselibrary.connector;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({BooleanValue.TRUE, BooleanValue.FALSE, BooleanValue.UNKNOWN})
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanValue {
    int TRUE = 1;
    int FALSE = 0;
    int UNKNOWN = -1;

}
