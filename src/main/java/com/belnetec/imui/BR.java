/*
 * Holds binding-variable ids; _all is 0, matching the InnerBrLookup entry below.
 */
package com.belnetec.imui;

public class BR {
  public static final int _all = 0;
}
