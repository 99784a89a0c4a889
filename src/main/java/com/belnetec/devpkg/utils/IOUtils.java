/*
 * Small file helpers used by the other utilities: closing a stream without throwing, for finally
 * blocks, and deleting a path recursively.
 */
package com.belnetec.devpkg.utils;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

public class IOUtils {

    /**
     * Closes the stream, ignoring null and any error on closing.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Deletes a file, or a folder with everything in it.
     *
     * @return true when nothing is left at the path
     */
    public static boolean delFileOrFolder(String path) {
        return path == null || delFileOrFolder(new File(path));
    }

    public static boolean delFileOrFolder(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        // A folder's children are deleted first, because File.delete does not remove a folder that
        // still has entries. A null listing, for a plain file or an unreadable folder, goes
        // straight to delete.
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delFileOrFolder(child);
            }
        }
        // The results of the child deletions are not checked. Any child left behind makes this
        // delete fail and the method return false.
        return file.delete();
    }
}
