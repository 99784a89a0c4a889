/*
 * Empty class with no fields; the demo converters in this package use it as their value type.
 */
package com.belnetec.db.demo;

public class JavaBean {
}
