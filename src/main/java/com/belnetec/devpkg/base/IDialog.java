/*
 * Message and cancel rules of a dialog to show.
 */
package com.belnetec.devpkg.base;

public interface IDialog {

    String getShowMessage();
    boolean isCancelable();
    boolean isCancelableOutside();
}
