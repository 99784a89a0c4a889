package com.belnetec.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.belnetec.common.widget.switchbutton.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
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

        button.switchNoEvent();
        assertFalse(button.isChecked());
        button.setCheckedNoEvent(true);
        assertTrue(button.isChecked());
        assertEquals(1, changes.get());

        button.setChecked(false);
        assertEquals(2, changes.get());
    }

    /** A shown badge takes the size of its new content: a longer count is not clipped, a dot is not a pill. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text has no size in the legacy mode
    public void aShownBadgeIsMeasuredAgainForItsNewContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        BadgeView badge = new BadgeView(activity);
        frame.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(frame);
        badge.setText("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int one = badge.getWidth();

        badge.setText("999+");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(badge.getWidth() > one);

        badge.showPoint();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(20, badge.getWidth());
    }
}
