/*
 * immersionBarEnabled has no default, so each implementer must decide; the set-up defaults to
 * nothing.
 */
package com.belnetec.devpkg.common;

/**
 * Pages that set up immersive system bars; initImmersionBar runs only when immersionBarEnabled
 * returns true.
 */
public interface Immersion {

    default void initImmersionBar() {
    }

    boolean immersionBarEnabled();
}
