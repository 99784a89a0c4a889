/*
 * Declares a class whose only member is the private String roomId.
 */
package com.belnetec.db.greendao_demo;

public class ClassroomDemo {
    private String roomId;
}
