/*
 * Declares an empty class that both converters serialize as JSON.
 */
package com.belnetec.db.greendao_demo;

public class Hobby {
}
