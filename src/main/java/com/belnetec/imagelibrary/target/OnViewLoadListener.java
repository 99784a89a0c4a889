/*
 * Callbacks to which a target forwards Glide load events, with the ready resource paired with its
 * computed display width and height.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.drawable.Drawable;

import androidx.core.util.Pair;

public interface OnViewLoadListener<Z> {
    void onResourceReady(Z resource, Pair <Integer, Integer> widthAndHeight);
    void onResourceCleared(Drawable placeholder);
    void onLoadFailed(Drawable errorDrawable);
    void onResourceLoading(Drawable placeholder);
}
