/*
 * This lint-only IntDef limits annotated ints to the portrait and landscape Configuration values,
 * and nothing checks them at run time.
 */
package com.belnetec.devpkg.utils.keyboard;

import android.content.res.Configuration;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {
        Configuration.ORIENTATION_PORTRAIT,
        Configuration.ORIENTATION_LANDSCAPE})
@Retention(RetentionPolicy.SOURCE)
@interface ScreenOrientation {
}
