/*
 * Holds four private int fields and declares no constructor or methods.
 */
package com.belnetec.baselibrary.entity;

public class FunctionItem {

    private int id;
    private int name;
    private int icon;
    private int unRead;
}
