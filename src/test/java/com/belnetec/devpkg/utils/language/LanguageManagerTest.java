/*
 * Checks how LanguageManager picks the app language and applies it to a context's resources. A
 * stored choice in the default shared preferences wins; otherwise the type is derived from the
 * system locale through LocaleTransform. The JVM's default Locale is captured when the test is
 * constructed and restored after each test.
 */
package com.belnetec.devpkg.utils.language;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.devpkg.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/** The app language: the stored choice, else the system's, applied to the resources. */
@RunWith(RobolectricTestRunner.class)
public class LanguageManagerTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Captured when the test object is built, before a test changes the default.
     */
    private final Locale jvmDefault = Locale.getDefault();

    @After
    public void restoreTheJvmLocale() {
        // the app sets the default Locale of the whole JVM, which the later tests share
        Locale.setDefault(jvmDefault);
    }

    @Test
    public void storedLanguageIsAppliedToTheResources() {
        // commit writes synchronously, so the stored choice is already present when getAppLanguage
        // reads it.
        SpUtils.getDefaultSharedPreferences(context).edit().putInt("language_location2", LanguageConfig.VIETNAM).commit();

        int language = LanguageManager.getAppLanguage(context);
        // The locale is applied to the context, so its resources configuration can be read back
        // below.
        LanguageManager.attachBaseContext(context, language);

        assertEquals(LanguageConfig.VIETNAM, language);
        assertEquals("vi", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The three-letter code comes from LocaleTransform for the same context, after the locale
        // was applied.
        assertEquals("vie", LocaleTransform.getLanguage(context));
    }

    @Test
    public void withoutAChoiceTheSystemLanguageIsUsed() {
        // The expected type is computed from the current system locale, so the test holds whatever
        // that locale is.
        Locale system = LanguageManager.getSysLocale();
        int expected = LocaleTransform.getLanguageType(system);

        assertEquals(expected, LanguageManager.getAppLanguage(context));
    }
}
