package com.belnetec.week8.utils;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The bounces a like or a price card plays, and the fades that show and hide a preview's bars.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationUtilsTest {

    @Test
    public void aViewBouncedBothWaysGrowsOnTheGrowBounceAndStillFadesInAutoMode() {
        float[] largestScale = {0f};
        View view = new View(ApplicationProvider.getApplicationContext()) {
            @Override
            public void setScaleX(float scaleX) {
                super.setScaleX(scaleX);
                largestScale[0] = Math.max(largestScale[0], scaleX);
            }
        };
        AnimationUtils.onScaleAnimationBySpringWayOne(view);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        AnimationUtils.onScaleAnimationInToOut(view);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(1.2f, largestScale[0], 0.01f);

        // the first fade in auto mode goes out
        AnimationUtils.startValueAnimatorAnim(AnimationUtils.STATE_AUTO, 300, view);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(0f, view.getAlpha(), 0.01f);
    }
}
