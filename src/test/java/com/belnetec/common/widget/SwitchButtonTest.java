/*
 * Counts OnCheckedChangeListener calls on a SwitchButton: setChecked fires the listener,
 * switchNoEvent and setCheckedNoEvent change the state without it, and a later setChecked fires it
 * again.
 */
package com.belnetec.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.widget.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A settings switch whose change the server refused is turned back without sending the change
 * again: the listener (which sends it) must not hear the turning back.
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

    @Test
    public void turningBackWithoutEventKeepsTheListenerQuietButInPlace() {
        SwitchButton button = new SwitchButton(ApplicationProvider.getApplicationContext());
        AtomicInteger changes = new AtomicInteger();
        button.setOnCheckedChangeListener((view, isChecked) -> changes.incrementAndGet());

        button.setChecked(true);
        assertEquals(1, changes.get());

        // Toggles from true to false without the listener, so the count stays at 1.
        button.switchNoEvent();
        assertFalse(button.isChecked());
        button.setCheckedNoEvent(true);
        assertTrue(button.isChecked());
        assertEquals(1, changes.get());

        // The second count proves the silent calls left the listener attached rather than removing
        // it.
        button.setChecked(false);
        assertEquals(2, changes.get());
    }
}
