/*
 * Declares an empty class with no fields or methods.
 */
package com.belnetec.db.greendao_demo;

public class ClassmateDemo {

}
