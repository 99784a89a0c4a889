/*
 * Checks PhoneNumberTextWatcher on a real EditText. Setting text triggers the watcher, which keeps
 * at most eleven digits and marks the 3-4-4 grouping with MobileSpaceSpan spans. The gaps are
 * spans, not characters, so the text holds only the digits.
 */
package com.belnetec.devpkg.utils.text;

import static org.junit.Assert.assertEquals;

import android.text.Editable;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.devpkg.span.MobileSpaceSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone field of the SMS login: digits only, at most eleven, shown as 3-4-4. */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumberTextWatcherTest {

    @Test
    public void phoneFieldKeepsElevenDigitsAndGroupsThem() {
        EditText phone = new EditText(ApplicationProvider.getApplicationContext());
        // The watcher is given the field itself, so it can change the text and spans while a
        // change is handled.
        phone.addTextChangedListener(new PhoneNumberTextWatcher(phone));

        // Twelve digits are entered; the twelfth is expected to be dropped.
        phone.setText("138123456789");

        Editable text = phone.getText();
        assertEquals("13812345678", text.toString());
        // Two gap spans mark the grouping, and the text length stays at eleven.
        MobileSpaceSpan[] gaps = text.getSpans(0, text.length(), MobileSpaceSpan.class);
        assertEquals(2, gaps.length);
        int[] starts = {text.getSpanStart(gaps[0]), text.getSpanStart(gaps[1])};
        // The starts are sorted because the order of getSpans results is not relied on.
        java.util.Arrays.sort(starts);
        // Gaps at 3 and 7 split the digits as 138 1234 5678.
        assertEquals(3, starts[0]);
        assertEquals(7, starts[1]);
    }

    @Test
    public void shortNumberGetsOnlyTheFirstGap() {
        EditText phone = new EditText(ApplicationProvider.getApplicationContext());
        phone.addTextChangedListener(new PhoneNumberTextWatcher(phone));

        // Five digits reach past the first gap at 3 but not the second at 7.
        phone.setText("13812");

        Editable text = phone.getText();
        MobileSpaceSpan[] gaps = text.getSpans(0, text.length(), MobileSpaceSpan.class);
        assertEquals(1, gaps.length);
        assertEquals(3, text.getSpanStart(gaps[0]));
    }
}
