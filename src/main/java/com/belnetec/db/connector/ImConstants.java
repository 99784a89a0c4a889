/*
 * Empty interface that declares no constants or methods.
 */
package com.belnetec.db.connector;

public interface ImConstants {
}
