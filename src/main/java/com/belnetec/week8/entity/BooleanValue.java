/*
 * Int constants for a three-state boolean, where UNKNOWN (-1) stands for not configured, checked
 * by lint through a source-only IntDef.
 */
package com.belnetec.week8.entity;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 假，未配置，真
 */
@IntDef(value = {
        BooleanValue.FALSE,
        BooleanValue.UNKNOWN,
        BooleanValue.TURE
})
@Retention(RetentionPolicy.SOURCE)
public @interface BooleanValue {
    int FALSE = 0;
    int UNKNOWN = -1;
    int TURE = 1;
}
