// Stand-in for the face liveness SDK's UI module (com.braririo.faceplatform_ui, a renamed copy of
// the Baidu face SDK's UI classes), part of the face SDK stand-in: maps the detection states to
// the tip texts shown for them. The SDK stand-in refuses its licence, so no detection runs; the
// texts are the app's own messages as the detection passes them along.
package com.braririo.faceplatform_ui;

public final class FaceSDKResSettings {

    private FaceSDKResSettings() {
    }

    /** Prepares the tip resources of the detection; the stand-in's detection needs none. */
    public static void initializeResId() {
    }
}
