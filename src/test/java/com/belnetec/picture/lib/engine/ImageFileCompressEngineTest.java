package com.belnetec.picture.lib.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.devpkg.app.AppConfigure;
import com.belnetec.picture.lib.LiveGlideUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/** Photos are shrunk before upload: small files go as they are, big ones are scaled to a long side of at most 1920. */
@RunWith(RobolectricTestRunner.class)
public class ImageFileCompressEngineTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Random pixels compress badly, so a 4000x3000 picture ends up larger than IGNORE_SIZE; the
     * fixed seed 1 gives the same file on every run.
     */
    private File noisyJpeg(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Fully opaque alpha with a random RGB value for each pixel.
                row[x] = 0xFF000000 | random.nextInt(0xFFFFFF);
            }
            bitmap.setPixels(row, 0, width, 0, y, width, 1);
        }
        // The file is named by its size, so every call writes a file of its own in the cache
        // directory.
        File file = new File(context.getCacheDir(), width + "x" + height + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps the file as large as possible.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void bigPhotosAreScaledDownAndSmallOnesKept() throws Exception {
        File big = noisyJpeg(4000, 3000);
        assertTrue(big.length() > ImageFileCompressEngine.IGNORE_SIZE);
        String out = ImageFileCompressEngine.compress(context, big.getAbsolutePath());
        assertNotEquals(big.getAbsolutePath(), out);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out, bounds);
        // 4000x3000 comes back as 1000x750: a quarter on each side, with the 4:3 ratio kept.
        assertEquals(1000, bounds.outWidth);
        assertEquals(750, bounds.outHeight);

        File small = noisyJpeg(40, 30);
        // 40x30 stays below IGNORE_SIZE, so the input path itself is returned.
        assertEquals(small.getAbsolutePath(), ImageFileCompressEngine.compress(context, small.getAbsolutePath()));
        // the picker and the camera screens pass file:// addresses; what comes back is a path to read
        assertEquals(small.getAbsolutePath(), ImageFileCompressEngine.compress(context, Uri.fromFile(small).toString()));
        // A path that does not exist gives null, not an exception.
        assertEquals(null, ImageFileCompressEngine.compress(context, new File(context.getCacheDir(), "missing.jpg").getAbsolutePath()));
    }

    @Test
    public void aPortraitCameraPhotoStaysUpright() throws Exception {
        // the camera stores a portrait shot sideways and notes the turn in the EXIF orientation
        File photo = noisyJpeg(2400, 1800);
        // Only the EXIF tag changes; the pixels stay landscape, 2400x1800.
        ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();

        String out = ImageFileCompressEngine.compress(context, photo.getAbsolutePath());
        assertNotEquals(photo.getAbsolutePath(), out);
        // The output keeps the rotate-90 tag, so viewers still turn the picture upright.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
                new ExifInterface(out).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED));
    }

    /** Pictures behind either LiveGlideUrl are asked for with the signed-in user's token. */
    @Test
    public void imageRequestsCarryTheUsersToken() {
        // The token is set before the URLs are built, and both helpers must carry it as the
        // Authorization header.
        AppConfigure.setLoginToken("tk");
        assertEquals("tk", LiveGlideUrl.Companion.getDefaultUrl("http://example.com/a.png").getHeaders().get("Authorization"));
        assertEquals("tk", com.belnetec.liveav.pictureselector.LiveGlideUrl.Companion.getDefaultUrl("http://example.com/a.png").getHeaders().get("Authorization"));
    }
}
