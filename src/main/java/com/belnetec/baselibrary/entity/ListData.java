/*
 * Wraps any list in one Serializable object. Serializing it succeeds only if the list and every
 * item are Serializable; otherwise Java throws NotSerializableException.
 */
package com.belnetec.baselibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A list handed to a screen in one Serializable piece (e.g. through a Bundle).
 */
public class ListData<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public ListData(List<T> list) {
        this.list = list;
    }
}
