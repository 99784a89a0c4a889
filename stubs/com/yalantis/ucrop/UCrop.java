// Stand-in for uCrop's UCrop (com.yalantis.ucrop): the crop request (input and output URI plus
// Options, all as "com.yalantis.ucrop.*" intent extras), and reading a crop result's extras.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.model.AspectRatio;

import java.util.ArrayList;
import java.util.Arrays;

public class UCrop {

    private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
    public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
    public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = EXTRA_PREFIX + ".CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = EXTRA_PREFIX + ".ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = EXTRA_PREFIX + ".ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = EXTRA_PREFIX + ".OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = EXTRA_PREFIX + ".OffsetY";

    private final Bundle mCropOptionsBundle = new Bundle();

    private UCrop(Uri source, Uri destination) {
        mCropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
        mCropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        mCropOptionsBundle.putAll(options.getOptionBundle());
        return this;
    }

    /**
     * Opens the crop screen for a result. The stand-in brings no crop screen of its own: this
     * starts the activity named com.yalantis.ucrop.UCropActivity in the app's package.
     */
    public void startEdit(Context context, Fragment fragment, int requestCode) {
        Intent intent = new Intent().setClassName(context, EXTRA_PREFIX + ".UCropActivity");
        intent.putExtras(mCropOptionsBundle);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    public static int getOutputImageOffsetX(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_OFFSET_X, 0);
    }

    public static int getOutputImageOffsetY(Intent intent) {
        return intent.getIntExtra(EXTRA_OUTPUT_OFFSET_Y, 0);
    }

    public static float getOutputCropAspectRatio(Intent intent) {
        return intent.getFloatExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, 0f);
    }

    /** The crop screen's settings, as intent extras. */
    public static class Options {

        private final Bundle mOptionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return mOptionBundle;
        }

        public void setHideBottomControls(boolean hide) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".FreeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".CircleDimmedLayer", circle);
        }

        public void withAspectRatio(float x, float y) {
            mOptionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioX", x);
            mOptionBundle.putFloat(EXTRA_PREFIX + ".AspectRatioY", y);
        }

        /** One ratio per image of a multiple crop, in order. */
        public void setMultipleCropAspectRatio(AspectRatio... ratios) {
            mOptionBundle.putParcelableArrayList(EXTRA_PREFIX + ".MultipleAspectRatio", new ArrayList<>(Arrays.asList(ratios)));
        }

        public void setCropOutputPathDir(String dir) {
            mOptionBundle.putString(EXTRA_PREFIX + ".OutputUriDir", dir);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".CropDragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ForbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            mOptionBundle.putBoolean(EXTRA_PREFIX + ".ForbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            mOptionBundle.putFloat(EXTRA_PREFIX + ".MaxScaleMultiplier", multiplier);
        }

        public void setDimmedLayerColor(int color) {
            mOptionBundle.putInt(EXTRA_PREFIX + ".DimmedLayerColor", color);
        }

        public void setRootViewBackgroundColor(int color) {
            mOptionBundle.putInt(EXTRA_PREFIX + ".UcropRootViewBackgroundColor", color);
        }
    }
}
