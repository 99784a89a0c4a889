/*
 * Holds the data-binding ids for this package, which here is only _all.
 */
package com.zaaach.citypicker;

/**
 * Data-binding resource ids; _all at zero stands for every bindable property.
 */
public class BR {
  public static final int _all = 0;
}
