/*
 * Saves a bitmap as a JPEG in the shared Pictures collection in one of two ways, chosen by API
 * level. From Android 10 on it creates a MediaStore entry first and writes into it. Before that it
 * writes a file into the public Pictures folder and asks the media scanner to index it. Every
 * failure ends in an empty string.
 */
package com.belnetec.devpkg.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves images to the shared Pictures collection so the gallery shows them.
 */
public class FileSaveUtil {

    /**
     * Writes the bitmap as JPEG under Pictures with the given file name.
     *
     * @param quality JPEG quality, 0..100
     * @return where the image went (a content URI from Android 10 on, a file path before), or ""
     * when it could not be saved
     */
    @SuppressWarnings("deprecation")
    public static String saveImageToGallery(Context context, Bitmap bitmap, String fileName, int quality) {
        if (context == null || bitmap == null || bitmap.isRecycled()) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The entry exists before any bytes are written, so it must be removed again when
            // writing fails.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return "";
            }
            OutputStream out = null;
            try {
                out = resolver.openOutputStream(uri);
                // compress returns false when the bitmap cannot be encoded, which leads to the
                // same clean-up as an IOException.
                if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                    return uri.toString();
                }
            } catch (IOException e) {
                LogUtil.e("FileSaveUtil", e.toString());
            } finally {
                IOUtils.closeQuietly(out);
            }
            // Reached after the stream is closed on a null stream, a failed compress or an
            // IOException. Deleting the entry keeps an empty image out of the gallery.
            resolver.delete(uri, null, null);
            return "";
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs also creates any missing parent folders; if it fails there is nowhere to write.
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                out.flush();
                // The scan broadcast makes the gallery index the new file; without it the image
                // may not show until a later scan.
                context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            LogUtil.e("FileSaveUtil", e.toString());
        } finally {
            IOUtils.closeQuietly(out);
        }
        return "";
    }
}
