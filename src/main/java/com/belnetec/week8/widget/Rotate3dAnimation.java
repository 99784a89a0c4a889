/*
 * An Animation that turns a view about the Y axis with a Camera, between two angles around a fixed
 * pivot, while moving it along Z. It also has a static helper that runs a keyframed
 * scale-and-wobble animation on any view. initialize creates the Camera that applyTransformation
 * uses, so the framework must initialize the animation before the first frame.
 */
package com.belnetec.week8.widget;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.belnetec.devpkg.utils.AppUtils;
import com.belnetec.devpkg.utils.DensityUtil;

/**
 * @decs: 旋转3D动画
 */

public class Rotate3dAnimation extends Animation {
    private final float mFromDegrees;
    private final float mToDegrees;
    private final float mCenterX;
    private final float mCenterY;
    private final float mDepthZ;
    /**
     * When true, the Z offset grows from 0 to mDepthZ. When false, it starts at mDepthZ and
     * shrinks to 0.
     */
    private final boolean mReverse;
    private Camera mCamera;

    public Rotate3dAnimation(float fromDegrees, float toDegrees,
                             float centerX, float centerY, float depthZ, boolean reverse) {
        mFromDegrees = fromDegrees;
        mToDegrees = toDegrees;
        mCenterX = centerX;
        mCenterY = centerY;
        mDepthZ = depthZ;
        mReverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The Camera exists only after this runs. applyTransformation depends on it.
        mCamera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = mFromDegrees;
        // Linear interpolation between the two angles. For example, 0 to 90 at interpolatedTime
        // 0.5 gives 45 degrees.
        float degrees = fromDegrees + (mToDegrees - fromDegrees) * interpolatedTime;

        final float centerX = mCenterX;
        final float centerY = mCenterY;
        final Camera camera = mCamera;

        final Matrix matrix = t.getMatrix();

        // save and restore keep each frame's translate and rotate from building on the previous
        // frame.
        camera.save();
        if (mReverse) {
            camera.translate(0.0f, 0.0f, mDepthZ * interpolatedTime);
        } else {
            camera.translate(0.0f, 0.0f, mDepthZ * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        float[] mValues = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f};
        matrix.getValues(mValues);
        // The perspective term is divided by the display density. At density 3 it becomes a third
        // of what Camera produced, which weakens the 3D skew on denser screens.
        mValues[Matrix.MPERSP_0] = mValues[Matrix.MPERSP_0] / DensityUtil.getDisplayMetrics(AppUtils.getApp()).density;
        matrix.setValues(mValues);
        // Moving the pivot to the origin first and back afterwards makes the rotation turn about
        // (centerX, centerY) instead of the view's top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }

    /*
    1.基础属性（alpha、scaleX、scaleY、rotation、translationX、translationY 和 x、y坐标）；
    2.path 路径；
    3.view 背景颜色颜色，文本颜色。

     */
    public static void startShakeByPropertyAnim(final View view, float scaleSmall, float scaleLarge, float shakeDegrees, long duration, boolean isInterception) {
        // A null view returns without creating an animator.
        if (view==null) return;
        // Scale keyframes go 1 at the start, scaleSmall at 25%, scaleLarge from 50% to 75%, and
        // back to 1 at the end. Y uses the same timing.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
        );

        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.25f, scaleSmall),
                Keyframe.ofFloat(.5f, scaleLarge),
                Keyframe.ofFloat(.75f, scaleLarge),
                Keyframe.ofFloat(1f, 1f)
        );

        // The angle flips sign every tenth of the cycle, giving nine swings of plus or minus
        // shakeDegrees, and ends at 0 so the view comes back upright.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(.0f, 0f),
                Keyframe.ofFloat(.1f, -shakeDegrees),
                Keyframe.ofFloat(.2f, shakeDegrees),
                Keyframe.ofFloat(.3f, -shakeDegrees),
                Keyframe.ofFloat(.4f, shakeDegrees),
                Keyframe.ofFloat(.5f, -shakeDegrees),
                Keyframe.ofFloat(.6f, shakeDegrees),
                Keyframe.ofFloat(.7f, -shakeDegrees),
                Keyframe.ofFloat(.8f, shakeDegrees),
                Keyframe.ofFloat(.9f, -shakeDegrees),
                Keyframe.ofFloat(1f, 0f)
        );

        // One animator drives scale and rotation together, so all three properties share the same
        // duration and repeat setting.
        ObjectAnimator oa = ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotation);
        // The duration covers one full cycle. With infinite repeat, each cycle lasts this long.
        oa.setDuration(duration);
        // repeat forever when requested
        if (isInterception) {
            oa.setRepeatCount(ValueAnimator.INFINITE);
        }
        oa.start();
    }
}
