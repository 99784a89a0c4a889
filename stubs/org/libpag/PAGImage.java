// Stand-in for libpag's PAGImage (org.libpag): an image for a PAG layer, kept as the given bitmap.
package org.libpag;

import android.graphics.Bitmap;

public class PAGImage {
    private final Bitmap bitmap;

    private PAGImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static PAGImage FromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new PAGImage(bitmap);
    }
}
