/*
 * A shared-element transition callback that makes the shared view fully opaque before the
 * framework captures its snapshot, so a faded view still gives a visible snapshot; mapping is
 * passed straight to the default.
 */
package com.belnetec.week8.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Parcelable;
import android.view.View;

import androidx.core.app.SharedElementCallback;

import java.util.List;
import java.util.Map;

public class TransitionCallBack extends SharedElementCallback {
    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        super.onMapSharedElements(names, sharedElements);
    }

    @Override
    public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix, RectF screenBounds) {
        // The alpha is changed on the live view and is not restored after the snapshot.
        sharedElement.setAlpha(1);
        return super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds);
    }
}
