/*
 * Converts a view to a bitmap and a bitmap to NV21 bytes in pure Java. The two calls chain: a null
 * bitmap from createBitmapFromView comes out of bitmapToByteArray as null.
 */
package com.belnetec.cameraxview.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 位图工具：把 View 画成位图，位图转为 NV21 数据（与相机预览帧同一格式）
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * 把 view 画到 width x height 的位图上，按比例缩放；width 或 height 不大于 0 时用 view 自身大小。
     * view 没有大小时返回 null。
     */
    public static Bitmap createBitmapFromView(View view, int width, int height) {
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (viewWidth <= 0 || viewHeight <= 0) {
            return null;
        }
        if (width <= 0 || height <= 0) {
            width = viewWidth;
            height = viewHeight;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas lets the view draw at its own size while filling the target. For
        // example, a 200x100 view drawn into 100x50 scales by 0.5 on both axes.
        canvas.scale((float) width / viewWidth, (float) height / viewHeight);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * ARGB 位图转 NV21（YUV420SP，先 Y 平面，后 VU 交错）
     */
    public static byte[] bitmapToByteArray(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        int frameSize = width * height;
        // Chroma gets one VU pair per 2x2 block, rounded up. For a 3x3 bitmap that is 9 Y bytes
        // plus 2*2*2 = 8 chroma bytes, 17 in all.
        byte[] nv21 = new byte[frameSize + 2 * ((width + 1) / 2) * ((height + 1) / 2)];
        int uvIndex = frameSize;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int pixel = argb[j * width + i];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                // White (255,255,255) gives ((220*255+128)>>8)+16 = 235, and black gives
                // (128>>8)+16 = 16. With all-positive weights, Y for any 8-bit input lies between
                // those two values.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                nv21[j * width + i] = (byte) clamp(y);
                // Only pixels on even rows and even columns sample chroma. The top-left pixel of
                // each 2x2 block stands for the whole block, and its V byte is written before its
                // U byte.
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    nv21[uvIndex++] = (byte) clamp(v);
                    nv21[uvIndex++] = (byte) clamp(u);
                }
            }
        }
        return nv21;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
