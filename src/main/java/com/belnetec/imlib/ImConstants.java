/*
 * Wraps text in a fixed-colour HTML font element enclosed in literal double quotes.
 */
package com.belnetec.imlib;

public interface ImConstants {

    static String covert2HTMLString(String str) {
        return  "\"" + "<font color=\"#5B6B92\">"+ str  +"</font>" + "\"";
    }
}
