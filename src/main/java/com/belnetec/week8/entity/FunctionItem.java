/*
 * Holds id, icon, name and unread count as ints.
 */
package com.belnetec.week8.entity;

public class FunctionItem {


    private int id;
    private int icon;
    private int name;
    private int unRead;

    public FunctionItem() {

    }
}
