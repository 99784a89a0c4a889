// Stand-in for EasingInterpolator's EasingInterpolator (com.daasuu.ei): an Interpolator following
// the given Ease curve.
package com.daasuu.ei;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public class EasingInterpolator implements Interpolator, TimeInterpolator {

    private final Ease mEase;

    public EasingInterpolator(Ease ease) {
        mEase = ease;
    }

    @Override
    public float getInterpolation(float input) {
        switch (mEase) {
            case QUART_OUT:
            default:
                float t = input - 1;
                return 1 - t * t * t * t;
        }
    }
}
