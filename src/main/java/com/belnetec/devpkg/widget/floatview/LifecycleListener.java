/*
 * Package-private contract with three callbacks: show, hide, and a step after hiding.
 */
package com.belnetec.devpkg.widget.floatview;

interface LifecycleListener {
    void onShow();

    void onHide();

    void onPostHide();

}
