/*
 * Holds the binding variable ID table; its one entry, _all, is 0.
 */
package com.belnetec.recyclerhelper;

public class BR {
  public static final int _all = 0;
}
