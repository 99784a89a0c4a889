// Stand-in for the face liveness SDK's UI module (com.braririo.faceplatform_ui.utils), part of the
// face SDK stand-in: picks the camera preview size for a display.
package com.braririo.faceplatform_ui.utils;

import android.graphics.Point;
import android.hardware.Camera;

import java.util.List;

public final class CameraPreviewUtils {

    private CameraPreviewUtils() {
    }

    /**
     * The supported preview size (landscape, as the camera reports it) whose shape is closest to
     * the display's, the larger one on a tie; the camera's current size when none is listed.
     */
    public static Point getBestPreview(Camera.Parameters parameters, Point display) {
        Camera.Size current = parameters.getPreviewSize();
        Point best = current == null ? new Point(display.x, display.y) : new Point(current.width, current.height);
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty() || display.x <= 0 || display.y <= 0) {
            return best;
        }
        float target = (float) Math.max(display.x, display.y) / Math.min(display.x, display.y);
        float bestDiff = Float.MAX_VALUE;
        int bestArea = 0;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - target);
            int area = size.width * size.height;
            if (diff < bestDiff || (diff == bestDiff && area > bestArea)) {
                bestDiff = diff;
                bestArea = area;
                best = new Point(size.width, size.height);
            }
        }
        return best;
    }
}
