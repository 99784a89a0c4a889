/*
 * Returns the given message status unchanged, with no mapping applied.
 */
package com.belnetec.imlib;

public class MessageConvert {

    public static int convertMessageStatus(int status) {
        return status;
    }

}
