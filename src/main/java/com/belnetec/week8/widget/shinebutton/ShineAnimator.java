/*
 * Animates a float from 1 up to an end value with a quartic ease-out curve, after a start delay;
 * the no-argument constructor uses fixed defaults and the other takes duration, end value and
 * delay.
 */
package com.belnetec.week8.widget.shinebutton;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

public class ShineAnimator extends ValueAnimator{

    float MAX_VALUE = 1.5f;
    long ANIM_DURATION = 1500;
    Canvas canvas;

    /**
     * Defaults run from 1 to 1.5 over 1500 ms, starting 200 ms after start() is called.
     */
    ShineAnimator(){
        setFloatValues(1f,MAX_VALUE);
        setDuration(ANIM_DURATION);//1.5s
        setStartDelay(200);
        setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
    }

    ShineAnimator(long duration,float value,long startDelay){
        setFloatValues(1f,value);
        setDuration(duration);
        setStartDelay(startDelay);
        setInterpolator(new EasingInterpolator(Ease.QUART_OUT));
    }

    void startAnim(){
        start();
    }

    public void setCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

}
