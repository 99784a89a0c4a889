/*
 * Shrinks picked images. compress first reads only the bounds and returns the source unchanged
 * when it cannot be decoded as an image or is at most IGNORE_SIZE bytes. Otherwise it decodes at a
 * power-of-two sample size, writes a JPEG into the sandbox directory and copies the EXIF
 * orientation over. onStartCompress serves the selector's engine interface with one callback per
 * source, and onCompress updates a list of LocalMedia in one pass. Both run on RxJava's io
 * scheduler and answer on the Android main thread.
 */
package com.belnetec.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.belnetec.picture.lib.util.FileUtils;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 图片压缩：不超过 100KB 的文件和非图片原样返回；其余按 2 的幂缩小到长边不超过 1920，
 * 以 JPEG（质量 80）写入沙盒目录。压缩在 IO 线程，结果在主线程回调。
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    /**
     * 100 * 1024 = 102400 bytes; a file of exactly that size is still returned untouched because
     * the test is <=.
     */
    static final long IGNORE_SIZE = 100 * 1024;
    static final int MAX_SIDE = 1920;
    static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Only the application context is captured by the background work, so an Activity passed
        // in is not held by the stream.
        Context appContext = context.getApplicationContext();
        // Each address is paired with its own string, so the callback key is the address exactly
        // as the caller gave it; a failed compress passes null as the value.
        Observable.fromIterable(source)
                .map(uri -> Pair.create(uri.toString(), compress(appContext, uri.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (call != null) {
                        call.onCallback(pair.first, pair.second);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 压缩选中的媒体：压缩后的路径记入 compressPath；全部完成后在主线程回调
     */
    public static void onCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
        Context appContext = context.getApplicationContext();
        // All items are handled in one callable, so the listener is called once, after every item,
        // with the same list instance.
        Observable.fromCallable(() -> {
                    for (LocalMedia media : list) {
                        String src = media.getAvailablePath();
                        String out = compress(appContext, src);
                        // A null result (failure) and an unchanged path both leave the media
                        // untouched, so compressed stays as it was.
                        if (out != null && !TextUtils.equals(out, src)) {
                            media.setCompressed(true);
                            media.setCompressPath(out);
                        }
                    }
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (call != null) {
                        call.onCall(result);
                    }
                }, e -> {
                    e.printStackTrace();
                    if (call != null) {
                        call.onCall(list);
                    }
                });
    }

    /**
     * @param src 文件路径或 content:// / file:// 地址（file:// 按其文件路径处理）
     * @return 压缩后的文件路径；无需压缩时为 src（file:// 时为其文件路径）；读写失败时为 null
     */
    static String compress(Context context, String src) {
        if (TextUtils.isEmpty(src)) {
            return null;
        }
        if (src.startsWith("file://")) {
            src = Uri.parse(src).getPath();
        }
        try {
            // The bounds-only pass reads width and height without allocating pixels.
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = open(context, src)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            // A width or height of 0 or less means BitmapFactory could not read it as an image,
            // for example a video, so it passes unchanged; the size is measured only for readable
            // images.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0 || length(context, src) <= IGNORE_SIZE) {
                return src;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Example: 3840x2160 gives 2 (3840/2 = 1920 is not above MAX_SIDE), so the bitmap
            // decodes at 1920x1080.
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
            Bitmap bitmap;
            // The bounds pass closed its stream, so the source is opened a second time for the
            // real decode.
            try (InputStream in = open(context, src)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            // decodeStream returns null when it cannot decode the pixels, and the source is then
            // returned as it is.
            if (bitmap == null) {
                return src;
            }
            // nanoTime keeps names distinct between calls; FileUtils.getSandboxPath creates the
            // directory if it is missing.
            File out = new File(FileUtils.getSandboxPath(context), "CMP_" + System.nanoTime() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                // Recycling in finally frees the pixels even when writing the JPEG throws.
                bitmap.recycle();
            }
            // Bitmap.compress writes no EXIF, so without copying the source's orientation tag a
            // rotated photo would display turned.
            String orientation = orientation(context, src);
            if (orientation != null) {
                ExifInterface exif = new ExifInterface(out.getAbsolutePath());
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
                exif.saveAttributes();
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 2 的幂，使长边缩到不超过 MAX_SIDE，如 4000x3000 得 4（1000x750）
     */
    static int sampleSize(int width, int height) {
        // Doubles until the long side fits; exactly 1920 stays at 1 because the test is strictly
        // greater, while 1921 gives 2, and a long side of 0 also gives 1.
        int longSide = Math.max(width, height);
        int sample = 1;
        while (longSide / sample > MAX_SIDE) {
            sample *= 2;
        }
        return sample;
    }

    /**
     * Only these two prefixes count as addresses; any other string is opened as a file path.
     */
    private static boolean isUri(String src) {
        return src.startsWith("content://") || src.startsWith("file://");
    }

    private static String orientation(Context context, String src) {
        try {
            if (!isUri(src)) {
                return new ExifInterface(src).getAttribute(ExifInterface.TAG_ORIENTATION);
            }
            // Reading EXIF from a stream needs ExifInterface(InputStream), added in API 24, so
            // below that an address yields no orientation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return null;
            }
            try (InputStream in = open(context, src)) {
                return new ExifInterface(in).getAttribute(ExifInterface.TAG_ORIENTATION);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static InputStream open(Context context, String src) throws Exception {
        return isUri(src) ? context.getContentResolver().openInputStream(Uri.parse(src)) : new FileInputStream(src);
    }

    private static long length(Context context, String src) throws Exception {
        // A plain path has a file length; an address has none, so its size is found by reading the
        // whole stream once more and counting the bytes.
        if (!isUri(src)) {
            return new File(src).length();
        }
        long size = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = open(context, src)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                size += read;
            }
        }
        return size;
    }
}
