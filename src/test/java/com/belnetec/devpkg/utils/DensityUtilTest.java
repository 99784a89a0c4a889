package com.belnetec.devpkg.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** dp and sp to px on an xhdpi screen (density 2), rounded to the nearest pixel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class DensityUtilTest {

    @Before
    public void appOfThisStart() throws Exception {
        // AppUtils keeps the first Application it finds, which the app's start looks up; in one
        // test JVM that is an earlier test's (another screen density), so it is found anew here.
        Field app = AppUtils.class.getDeclaredField("sApplication");
        app.setAccessible(true);
        app.set(null, null);
    }

    @Test
    public void convertsWithTheScreenDensity() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(20, DensityUtil.dip2px(context, 10));
        assertEquals(3, DensityUtil.dip2px(context, 1.3f));
        assertEquals(28, DensityUtil.spToPx(context, 14));
        assertEquals(16, DensityUtil.px2dip(context, 31));
        assertEquals(12, DensityUtil.dp2px(6));
    }
}
