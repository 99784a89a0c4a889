/*
 * Checks, on an xhdpi screen of density 2, that the density helpers scale dp and sp to pixels and
 * back with rounding to the nearest pixel, and that looking up a drawable by name gives its id, or
 * the given default when the name is unknown.
 */
package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.devpkg.app.ResourceWrap;
import com.belnetec.week8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** dp and sp to px on an xhdpi screen (density 2), rounded to the nearest pixel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DensityUtilTest {

    @Test
    public void convertsWithTheScreenDensity() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(20, DensityUtil.dip2px(context, 10));
        // 1.3 dp times 2 is 2.6 px, expected as 3, so the result is rounded and not truncated.
        assertEquals(3, DensityUtil.dip2px(context, 1.3f));
        assertEquals(28, DensityUtil.spToPx(context, 14));
        // 31 px divided by 2 is 15.5 dp, expected as 16, so a half rounds up.
        assertEquals(16, DensityUtil.px2dip(context, 31));
        assertEquals(12, DensityUtil.dp2px(6));
    }

    @Test
    public void drawableNamesResolveElseGiveTheDefault() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(R.drawable.e_currency, ResourcesUtil.getDrawable(context, "e_currency", R.drawable.default_avatar));
        assertEquals(R.drawable.default_avatar, ResourcesUtil.getDrawable(context, "no_such_icon", R.drawable.default_avatar));
        assertEquals(R.drawable.default_avatar, ResourceWrap.getDrawable(context, "no_such_icon", R.drawable.default_avatar));
    }
}
