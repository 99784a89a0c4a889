/*
 * Runs the crop fragment in a test activity. An 800x600 JPEG is written to the cache, and a bundle
 * asks for a 3:4 WEBP crop at quality 60 into a second cache file. Tapping confirm hands the
 * result to the host through UCropFragmentCallback. The result intent then gives the output path,
 * size and x offset, and decoding the written file confirms its dimensions. The image engine is
 * set on a static field of UCropDevelopConfig, so it stays in effect after this test.
 */
package com.belnetec.picture.lib.crop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.belnetec.picture.lib.R;
import com.luck.picture.lib.config.Crop;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropDevelopConfig;
import com.yalantis.ucrop.UCropFragment;
import com.yalantis.ucrop.UCropFragmentCallback;
import com.yalantis.ucrop.UCropImageEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/**
 * A picked photo is cropped to the asked ratio before upload. The crop screen (CropActivity) binds
 * its layout through the app's data-binding mapper, which is not built yet: its fragment is shown
 * here in a host that takes the result as CropActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class CropFragmentTest {

    /**
     * Hosts the fragment and keeps the last result passed to onCropFinish; loading progress is
     * ignored.
     */
    public static class Host extends FragmentActivity implements UCropFragmentCallback {
        UCropFragment.UCropResult result;

        @Override
        public void loadingProgress(boolean showLoader) {
        }

        @Override
        public void onCropFinish(UCropFragment.UCropResult result) {
            this.result = result;
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theConfirmedCropIsTheCentredPartOfTheRatioWrittenWhereTheCallerReadsIt() throws Exception {
        File input = new File(context.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(input)) {
            // A blank 800x600 source is 4:3, wider than the requested 3:4, so the crop has to trim
            // width rather than height.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File output = new File(context.getCacheDir(), "CROP_1.webp");
        // Decodes the input straight from its file path and calls back at once, so the fragment
        // gets its bitmap without any image-loading library.
        UCropDevelopConfig.imageEngine = new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
            }

            @Override
            public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call) {
                call.onCall(BitmapFactory.decodeFile(url.getPath()));
            }
        };
        // As the picker asks for an avatar: 3:4, WEBP at quality 60.
        Bundle bundle = new Bundle();
        // These extras use UCrop's key names directly, and the format is passed by its enum name.
        bundle.putString("com.yalantis.ucrop.CompressionFormatName", Bitmap.CompressFormat.WEBP.name());
        bundle.putInt("com.yalantis.ucrop.CompressionQuality", 60);
        bundle.putParcelable(UCrop.EXTRA_INPUT_URI, Uri.fromFile(input));
        bundle.putParcelable(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(output));
        bundle.putFloat("com.yalantis.ucrop.AspectRatioX", 3f);
        bundle.putFloat("com.yalantis.ucrop.AspectRatioY", 4f);

        // setup() takes the activity to resumed, and commitNow attaches the fragment at once so
        // its views exist before the looper is idled to finish loading the image.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, CropFragment.newInstance(bundle)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirm runs the crop, and the result is read from the host right after the click.
        host.findViewById(R.id.iv_confirm).performClick();

        assertEquals(Activity.RESULT_OK, host.result.mResultCode);
        assertEquals(output.getAbsolutePath(), Crop.getOutput(host.result.mResultData).getPath());
        // A 3:4 area as tall as the 600 px source is 600*3/4 = 450 wide. Centred, it starts at
        // (800-450)/2 = 175.
        assertEquals(450, Crop.getOutputImageWidth(host.result.mResultData));
        assertEquals(600, Crop.getOutputImageHeight(host.result.mResultData));
        assertEquals(175, Crop.getOutputImageOffsetX(host.result.mResultData));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(output.getAbsolutePath(), bounds);
        // Decoding only the bounds checks that the written file is 450x600 without loading its
        // pixels.
        assertEquals(450, bounds.outWidth);
        assertEquals(600, bounds.outHeight);
    }
}
