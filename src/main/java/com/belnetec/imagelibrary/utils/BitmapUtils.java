/*
 * Picks a downsampled size for a bitmap so that its ARGB_8888 pixels fit a memory limit.
 * getMaxImageSize starts from the sample factor that computeSize chooses by the long side. It then
 * doubles that factor until width/size × height/size × 4 bytes is at most getTotalMemory, which is
 * the runtime heap size capped at 100 MiB.
 */
package com.belnetec.imagelibrary.utils;

public class BitmapUtils {

    private static final int MAX_BITMAP_SIZE = 100 * 1024 * 1024;
    private static final int ARGB_8888_MEMORY_BYTE = 4;

    public static int[] getMaxImageSize(int width, int height) {

        int before_width = -1, before_height = -1;
        if (width == 0 && height == 0) return new int[]{-1, -1};

        // Both sides zero returns {-1, -1}. For 8000 x 6000 the factor starts at 2, and 4000 x
        // 3000 x 4 = 48,000,000 bytes fits under the 104,857,600-byte cap, so {4000, 3000} comes
        // back.
        int size = computeSize(width, height);
        long max_row = getTotalMemory();
        boolean do_long_image_process = true;

        // Keep doubling the sample size until the ARGB_8888 bitmap fits into the memory limit
        while (do_long_image_process) {
            before_width = width / size;
            before_height = height / size;

            if (before_width * before_height * ARGB_8888_MEMORY_BYTE > max_row) {
                size *= 2;
            } else {
                do_long_image_process = false;
            }
        }

        return new int[]{before_width, before_height};
    }
    public static long getTotalMemory() {
        long usedMemViaRuntime = Runtime.getRuntime().totalMemory();
        if (usedMemViaRuntime > MAX_BITMAP_SIZE) usedMemViaRuntime = MAX_BITMAP_SIZE;
        return usedMemViaRuntime;

    }
    public static int computeSize(int srcWidth, int srcHeight) {
        srcWidth = srcWidth % 2 == 1 ? srcWidth + 1 : srcWidth;
        srcHeight = srcHeight % 2 == 1 ? srcHeight + 1 : srcHeight;

        int longSide = Math.max(srcWidth, srcHeight);
        int shortSide = Math.min(srcWidth, srcHeight);
        if (longSide < 1664) return 1;

        if (longSide < 4990) return 1;

        // A long side of exactly 4990 skips both bands and reaches longSide / 1960, giving 2.
        if (longSide > 4990 && longSide < 10240) return 2;

        return longSide / 1960;

    }
}
