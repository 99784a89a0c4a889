/*
 * Holds one read-only profile of face quality thresholds. QualityConfigManager.readQualityFile
 * fills it from one JSON object through Gson, and getConfig hands it out. It has no setters, so
 * its values change only when a new profile is read into a new instance.
 */
package com.belnetec.week8.logic.certification.certificationcenter;

/**
 * One profile of the face quality thresholds (res/raw/quality_config.json): blur and occlusion
 * scores (0 to 1), illumination bounds (0 to 255) and head angles in degrees.
 */
public class QualityConfig {
    /**
     * Gson fills each field from the profile key of the same name, so renaming a field changes
     * which JSON key it reads.
     */
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private float pitch;
    private float yaw;
    private float roll;

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }
}
