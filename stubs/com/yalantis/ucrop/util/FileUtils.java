// Stand-in for uCrop's FileUtils (com.yalantis.ucrop.util): content-URI and path helpers and
// MIME-type tests used around cropping.
package com.yalantis.ucrop.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isContent(String url) {
        return url != null && url.startsWith("content://");
    }

    /** A file path for the URI: its path for file URIs, the media store's data column for content URIs. */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst()) {
                    int i = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (i >= 0 && !c.isNull(i)) {
                        return c.getString(i);
                    }
                }
            } catch (RuntimeException e) {
                // a provider without a data column: fall back to the URI itself
            }
            // Falls back to the URI string, where uCrop's own getPath returns null, and
            // document-provider URIs are not resolved to storage paths here.
            return uri.toString();
        }
        return uri.getPath();
    }

    /** How the input was given: the URI string for content URIs, else the file path. */
    public static String getInputPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) ? uri.toString() : uri.getPath();
    }

    public static String getMimeTypeFromMediaContentUri(Context context, Uri uri) {
        String mimeType = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            mimeType = context.getContentResolver().getType(uri);
        } else {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(ext)) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
            }
        }
        return TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType;
    }

    public static boolean isHasVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isHasAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }

    public static boolean isUrlHasVideo(String path) {
        if (path == null) {
            return false;
        }
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".mp4") || p.endsWith(".3gp") || p.endsWith(".mkv") || p.endsWith(".webm")
                || p.endsWith(".avi") || p.endsWith(".mov") || p.endsWith(".flv") || p.endsWith(".ts");
    }
}
