/*
 * Runtime-visible marker on fields, types or other annotations; serialize and deserialize both
 * default to true and can be set separately.
 */
package com.belnetec.devpkg.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在序列化或反序列化时需要忽略的字段或类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})
@Documented
public @interface IgnoreField {
    boolean serialize() default true;

    boolean deserialize() default true;
}
