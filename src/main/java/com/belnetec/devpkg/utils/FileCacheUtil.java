/*
 * Measures and empties the app's cache folders. getFolderSize adds up file lengths recursively,
 * and getFormatSize turns a byte count into a short label. The clean methods delete each entry
 * inside a folder through IOUtils.delFileOrFolder and keep the folder itself.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sizes and clean-up of the app's caches.
 */
public class FileCacheUtil {

    /**
     * Empties the app's internal cache folder.
     */
    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    /**
     * Empties the app's cache folder on external storage, when it is mounted.
     */
    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    public static void cleanDatabaseByName(Context context, String name) {
        context.deleteDatabase(name);
    }

    /**
     * The total size in bytes of the files under the folder; 0 for null or a missing folder.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for a folder that cannot be read, and that folder then counts as
        // 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * A byte count for display with two decimals: "0K" below one KB, then "KB", "MB", "GB", "TB".
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = kb;
        int unit = 0;
        // Each step divides by 1024 and moves up one unit, stopping at TB, so larger sizes stay in
        // TB. 1536 bytes give kb 1.5 and "1.50KB"; 5242880 bytes give 5120 KB, then 5 and
        // "5.00MB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // A BigDecimal made from the double holds its exact binary value, which is then rounded
        // half up to two places.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }

    private static void deleteContents(File folder) {
        // getExternalCacheDir can return null when the storage is not available.
        if (folder == null) {
            return;
        }
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) {
                IOUtils.delFileOrFolder(child);
            }
        }
    }
}
