/*
 * Glide target that shows a loaded drawable or bitmap as a view's background; failures and clears
 * leave the current background unchanged.
 */
package com.belnetec.imagelibrary.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnetec.devpkg.app.ResourceWrap;

public class ViewBackgroundTarget<T extends View, Z> extends CustomViewTarget<T, Z> {
    public ViewBackgroundTarget(T view) {
        super(view);
    }

    @Override
    protected void onResourceCleared(Drawable placeholder) {

    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        if (view == null) {
            return;
        }
        if (resource instanceof Drawable) {
            view.setBackground((Drawable) resource);
        } else if (resource instanceof Bitmap) {
            // Bitmaps are wrapped in a BitmapDrawable built with resources from the view's
            // context, so density scaling applies; other resource types are ignored.
            BitmapDrawable background = new BitmapDrawable(ResourceWrap.getResources(view.getContext()), (Bitmap) resource);
            view.setBackground(background);
        }
    }
}
