/*
 * Has no setter, so space is whatever the parser fills in, or 0 otherwise.
 */
package com.belnetec.baselibrary.entity;

/**
 * A gap between groups of a list: the spacer row's height, in dp.
 */
public class GroupItem {

    private int space;

    public int getSpace() {
        return space;
    }
}
