/*
 * Binding variable ids for this module; only _all exists, with value 0.
 */
package com.belnetec.picture.lib;

public class BR {
  public static final int _all = 0;
}
