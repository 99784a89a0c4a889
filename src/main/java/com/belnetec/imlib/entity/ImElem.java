/*
 * Serializable base type for message elements; it adds no members of its own.
 */
package com.belnetec.imlib.entity;

import java.io.Serializable;

public class ImElem implements Serializable {

    private static final long serialVersionUID = -4557446900032613634L;
}
