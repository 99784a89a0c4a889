/*
 * Drives DragCloseHelper with synthetic touch sequences over a picture inside a page, in
 * share-element mode. The listener logs each start and outcome into calls and answers intercept
 * from pageKeepsGesture, so each test sets that flag, drags, and then checks the logged order and
 * whether the move event was reported as used.
 */
package com.belnetec.common.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Picture previews close when the picture is dragged down far enough, and only then. */
@RunWith(RobolectricTestRunner.class)
public class DragCloseHelperTest {

    /**
     * Callback log in arrival order; dragging is left out, so the log holds only the start and the
     * outcome.
     */
    private final List<String> calls = new ArrayList<>();
    private boolean pageKeepsGesture;
    private DragCloseHelper helper;
    private float screenHeight;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // Drag distances are fractions of the screen height, so the outcome does not depend on the
        // display size of the test environment.
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        FrameLayout page = new FrameLayout(context);
        View picture = new View(context);
        page.addView(picture);
        helper = new DragCloseHelper(context);
        helper.setShareElementMode(true);
        helper.setDragCloseViews(page, picture);
        helper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public boolean intercept() {
                return pageKeepsGesture;
            }

            @Override
            public void dragStart() {
                calls.add("start");
            }

            @Override
            public void dragging(float percent) {
            }

            @Override
            public void dragCancel() {
                calls.add("cancel");
            }

            @Override
            public void dragClose(boolean isShareElementMode) {
                calls.add("close:" + isShareElementMode);
            }
        });
    }

    /**
     * Sends down, one move to toY and up, all at x 100 with the same down time, and returns what
     * the helper reported for the move, the event that carries the drag.
     */
    private boolean drag(float toY) {
        long t = SystemClock.uptimeMillis();
        helper.handleEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        boolean used = helper.handleEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, toY, 0));
        helper.handleEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, toY, 0));
        return used;
    }

    @Test
    public void farDragClosesShortDragSpringsBack() {
        // A drag of half the screen height: start then close, with share-element mode passed
        // through as true.
        assertTrue(drag(100 + screenHeight / 2));
        assertEquals(List.of("start", "close:true"), calls);

        calls.clear();
        // A tenth of the screen height is still consumed and started but ends in cancel instead of
        // close.
        assertTrue(drag(100 + screenHeight / 10));
        assertEquals(List.of("start", "cancel"), calls);
    }

    @Test
    public void noDragWhileThePageKeepsTheGesture() {
        pageKeepsGesture = true;
        // With intercept answering true the move is not consumed and no callback fires at all.
        assertFalse(drag(100 + screenHeight / 2));
        assertTrue(calls.isEmpty());
    }
}
