/*
 * Empty interface with no constants, so implementing it adds nothing.
 */
package com.belnetec.baselibrary.connector;

public interface ImConstants {
}
