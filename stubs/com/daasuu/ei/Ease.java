// Stand-in for EasingInterpolator's Ease (com.daasuu.ei): the easing curves.
package com.daasuu.ei;

/**
 * Only QUART_OUT exists here. The library's Ease enum offers a full set of in, out and in-out
 * curves, such as linear, quad, cubic, sine and bounce.
 */
public enum Ease {
    /** Quartic ease-out: fast start, long gentle finish. */
    QUART_OUT
}
