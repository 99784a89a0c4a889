/*
 * SharedElementCallback that keeps the default name mapping but makes each shared view fully
 * opaque before its snapshot is captured.
 */
package com.belnetec.devpkg.shareelement.transition;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

/**
 * 描述：共享元素跳转
 *
 */
public class TransitionCallBack extends SharedElementCallback {

    public TransitionCallBack() {

    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // Alpha is set to 1 first so the snapshot handed to the other page is not taken from a
        // faded or hidden view; the view keeps that alpha afterwards.
        sharedElement.setAlpha(1.0f);
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }
}
