/*
 * Resolves named subdirectories of the app's files area for sandbox output. Each public method
 * passes a fixed name to getDir, which creates the directory when it is missing and returns its
 * absolute path ending in a separator, so callers can append a file name directly.
 */
package com.belnetec.picture.lib.util;

import android.content.Context;

import java.io.File;

/**
 * 应用沙盒内的媒体目录（外部私有目录，不可用时用内部目录）
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * 裁剪、压缩等处理后的文件目录
     */
    public static String getSandboxPath(Context context) {
        return getDir(context, "Sandbox");
    }

    /**
     * 拍照、录像输出目录
     */
    public static String getSandboxCameraOutputPath(Context context) {
        return getDir(context, "Camera");
    }

    /**
     * 录音输出目录
     */
    public static String getSandboxAudioOutputPath(Context context) {
        return getDir(context, "Sound");
    }

    private static String getDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files directory is used instead.
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
