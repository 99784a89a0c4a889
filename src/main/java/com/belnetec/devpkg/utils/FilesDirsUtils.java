/*
 * Thin wrappers over ContextCompat.getExternalFilesDirs that return the app's external files
 * directories for a type, or only the first (primary) one as a File or an absolute path.
 */
package com.belnetec.devpkg.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * 获取外部文件目录辅助类
 */
public class FilesDirsUtils {

    public static File[] getExternalFilesDirs(Context context,String type) {
        return ContextCompat.getExternalFilesDirs(context, type);
    }

    public static File getExternalFilesDir(Context context,String type) {
        File[] internalDirs = ContextCompat.getExternalFilesDirs(context, type);
        // Index 0 is the primary external volume; that entry can itself be null, and a null entry
        // is returned as is.
        if (internalDirs.length > 0) {
            return internalDirs[0];
        }else{
            return null;
        }
    }

    public static String getExternalFilesDirPath(Context context,String type) {
        File[] internalDirs = ContextCompat.getExternalFilesDirs(context, type);
        if (internalDirs.length > 0) {
            // The primary entry may be null when the volume is unavailable.
            File file = internalDirs[0];
            return file != null ? file.getAbsolutePath() : null;
        }else{
            return null;
        }
    }
}
