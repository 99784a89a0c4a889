package com.belnetec.week8;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/**
 * Starts the app as a launcher would: the Application, then the LAUNCHER activity named in the
 * manifest, and each page the start opens; prints the view tree of the screen it settles on (with
 * a dialog shown over it) and saves a screenshot. Not part of
 * the normal test run: mvn -q test-compile exec:exec@run-app (README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    public static void main(String[] args) throws IOException {
        // the app's server (R.string.server_url, http://127.0.0.1:8080/) is the stand-in in stubs/server
        StandInServer server = StandInServer.start(8080);
        // Printing each failure's trace is the only error output, since JUnitCore collects
        // failures instead of throwing them.
        Result result = JUnitCore.runClasses(LaunchApp.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        server.stop();
        // The exit code is 0 only when the test passed, so a calling build step can fail on it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Null when the manifest declares no LAUNCHER activity, which the next assertion reports.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Launching " + launch.getComponent().flattenToShortString());

        try (ActivityController<? extends Activity> controller =
                     Robolectric.buildActivity(cls, launch).setup()) {
            // setup() has already run the launcher to the resumed state; settle continues from
            // there.
            Activity activity = settle(controller.get());
            View root = activity.getWindow().getDecorView();
            // Fixed phone-sized frame; the screenshot bitmap below uses the same size, so the
            // layout and the image match.
            int w = 480, h = 800;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            dump(root, "");
            Dialog dialog = ShadowDialog.getLatestDialog();
            View dialogRoot = null;
            // A dialog that was created and later dismissed is skipped.
            if (dialog != null && dialog.isShowing()) {
                dialogRoot = dialog.getWindow().getDecorView();
                // the width the dialog gives its window, else as wide as its content
                int dw = dialog.getWindow().getAttributes().width;
                // For example, a dialog width of 600 is clamped to 480 exactly. Width 0 or a
                // negative constant such as MATCH_PARENT or WRAP_CONTENT lets the content size
                // itself up to 480, and the height is at most 800.
                dialogRoot.measure(dw > 0 ? View.MeasureSpec.makeMeasureSpec(Math.min(dw, w), View.MeasureSpec.EXACTLY)
                                : View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST));
                // Laid out at its own measured size; the drawing code centres it afterwards.
                dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
                System.out.println("Dialog over it:");
                dump(dialogRoot, "");
            }

            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            root.draw(canvas);
            if (dialogRoot != null) {
                // A translucent black wash over the screen, drawn before the dialog so the dialog
                // stays unshaded.
                canvas.drawColor(0x4D000000);
                // Centres the dialog, e.g. a 400x300 dialog is drawn from (40, 250) on the 480x800
                // frame.
                canvas.translate((w - dialogRoot.getWidth()) / 2f, (h - dialogRoot.getHeight()) / 2f);
                dialogRoot.draw(canvas);
            }
            // The output path can be overridden with the app.screenshot system property.
            File out = new File(System.getProperty("app.screenshot", "target/app-screenshot.png"));
            // Creates the folder for a fresh build; mkdirs simply returns false when the folder
            // already exists.
            out.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * Lets the start run (server calls, timers) and opens each page the app starts, until a dialog
     * shows or a page other than the launcher has been quiet for a while (at most 15 s). Returns
     * the page on top.
     */
    private static Activity settle(Activity launcher) throws Exception {
        // Follows the chain of started pages; only the newest one is kept.
        Activity current = launcher;
        Dialog shown = null;
        long start = System.currentTimeMillis();
        long lastChange = start;
        // A hard 15 s cap, so an app that keeps starting pages or timers still ends the run.
        while (System.currentTimeMillis() - start < 15000) {
            // Idling, sleeping and idling again lets work posted from other threads (network
            // answers) reach the main looper and be handled within the same round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Each started intent is consumed once, so every page is built exactly once.
            Intent next = shadowOf(current.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("Started " + next.getComponent().flattenToShortString());
                Class<? extends Activity> cls =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The new page is built and resumed right away; the previous one is not finished.
                current = Robolectric.buildActivity(cls, next).setup().get();
                lastChange = System.currentTimeMillis();
                // Skips the quiet check this round, because a fresh page restarts the one-second
                // wait.
                continue;
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Compared by identity so the same dialog does not reset the timer on every round.
            if (dialog != null && dialog.isShowing() && dialog != shown) {
                shown = dialog;
                lastChange = System.currentTimeMillis();
            }
            // A second with no change ends the wait, but only after something has happened: a
            // dialog, or a page other than the launcher. A launcher that never moves on runs until
            // the 15 s cap.
            if (System.currentTimeMillis() - lastChange > 1000 && (shown != null || current != launcher)) {
                break;
            }
        }
        return current;
    }

    private static void dump(View v, String indent) {
        // Hidden and gone views are left out together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                // getResourceEntryName throws Resources.NotFoundException for ids without an
                // entry, so the name is simply left off.
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                // framework or generated id without a name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        line.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // At most the first 8 children of each group are printed, which keeps long lists
            // short.
            for (int i = 0; i < g.getChildCount() && i < 8; i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
