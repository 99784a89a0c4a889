/*
 * Defines two side flags, LEFT and RIGHT, with distinct bits, plus a parameter annotation that is
 * kept only in source and dropped after compilation.
 */
package com.belnetec.week8.widget.stackcardview.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class PageTransformerConfig {

    public static final int LEFT = 0x01;

    public static final int RIGHT = 0x02;

    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface ViewType{
    }
}
