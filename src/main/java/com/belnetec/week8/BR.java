/*
 * Data-binding ids; _all, value 0, stands for every bindable property.
 */
package com.belnetec.week8;

public class BR {
  public static final int _all = 0;
}
