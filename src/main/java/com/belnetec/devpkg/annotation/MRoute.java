/*
 * Runtime-retained annotation for types, carrying a path string and an int type that reflection
 * can read.
 */
package com.belnetec.devpkg.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface MRoute {
    // 路径
    String path() default "";

    // 类型
    int type() default 0;

}
