/*
 * Source-retained IntDef limiting annotated Ints to the YUV_420_888 image format.
 */
package com.app.applicationcamerax

import android.graphics.ImageFormat
import androidx.annotation.IntDef

@IntDef(
    ImageFormat.YUV_420_888
)
@Retention(AnnotationRetention.SOURCE)
annotation class YuvType
