/*
 * Glide target whose ready and cleared callbacks do nothing; the no-argument constructor keeps
 * CustomTarget's original-size request, and the other fixes width and height.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MCustomTarget<T> extends CustomTarget<T> {
    public MCustomTarget() {
    }

    public MCustomTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
