/*
 * Returning false lets the dialog's usual back handling go ahead.
 */
package com.belnetec.devpkg.common;

/**
 * Back key pressed while a dialog shows; return true to consume it and keep the dialog open.
 */
public interface OnKeyBackListener {

    boolean onKeyBack();
}
