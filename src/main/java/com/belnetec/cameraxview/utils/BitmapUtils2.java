/*
 * Turns a CameraX YUV_420_888 frame into a Bitmap. It repacks the planes into an NV21 array,
 * compresses that to JPEG at quality 100, and decodes the JPEG. copyPlane reads each plane through
 * its own row and pixel strides, so padded rows and interleaved chroma both come out tightly
 * packed.
 */
package com.belnetec.cameraxview.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.camera.core.ImageProxy;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * CameraX 帧（YUV_420_888）转位图
 */
public class BitmapUtils2 {

    private BitmapUtils2() {
    }

    public static Bitmap getBitmap(ImageProxy image) {
        if (image == null || image.getFormat() != ImageFormat.YUV_420_888) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] nv21 = yuv420888ToNv21(image, width, height);
        YuvImage yuvImage = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    private static byte[] yuv420888ToNv21(ImageProxy image, int width, int height) {
        // For 640x480 this is 307200 Y bytes plus 320x240 VU pairs (153600 bytes), 460800 bytes in
        // all.
        byte[] nv21 = new byte[width * height * 3 / 2];
        ImageProxy.PlaneProxy[] planes = image.getPlanes();
        // Y
        copyPlane(planes[0], width, height, nv21, 0, 1);
        // V then U, interleaved, at half resolution
        copyPlane(planes[2], width / 2, height / 2, nv21, width * height, 2);
        // In YUV_420_888, plane 1 is U and plane 2 is V. Starting at w*h and w*h+1 with a step of
        // 2 places each V byte just before its U byte.
        copyPlane(planes[1], width / 2, height / 2, nv21, width * height + 1, 2);
        return nv21;
    }

    private static void copyPlane(ImageProxy.PlaneProxy plane, int width, int height, byte[] out, int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = offset;
        for (int row = 0; row < height; row++) {
            int rowStart = row * rowStride;
            for (int col = 0; col < width; col++) {
                // The index is absolute within the buffer. The pixel stride skips bytes that
                // belong to another plane, and the row stride skips row padding.
                int index = rowStart + col * pixelStride;
                // An index past the limit leaves that output byte at 0. pos still advances, so
                // later bytes stay aligned.
                if (index < buffer.limit()) {
                    out[pos] = buffer.get(index);
                }
                pos += outStride;
            }
        }
    }
}
