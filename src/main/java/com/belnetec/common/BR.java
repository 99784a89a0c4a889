/*
 * Defines the only binding-variable id, _all, with value 0.
 */
package com.belnetec.common;

public class BR {
  public static final int _all = 0;
}
