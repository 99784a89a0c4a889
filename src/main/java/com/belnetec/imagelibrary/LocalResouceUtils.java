/*
 * Declares an empty public class with no fields or methods.
 */
package com.belnetec.imagelibrary;

public class LocalResouceUtils {

}
