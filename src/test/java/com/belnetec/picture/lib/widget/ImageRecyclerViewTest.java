/*
 * Tests the gallery grid's pick rules and its cells under Robolectric. confirmSelect is called
 * directly and checked against the config's selected list: it returns 0 for an added pick, 1 for a
 * removal, and -1 for a refusal shown as a toast. The later tests attach the grid to an activity,
 * load an album and lay it out at 1080x1920 so that view holders exist. They then click a cell's
 * check mark or the camera cell and read the selection back. Each test changes its own config from
 * GalleryUtil.createDefaultConfig.
 */
package com.belnetec.picture.lib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.belnetec.picture.lib.R;
import com.belnetec.picture.lib.adapter.holder.BaseRecyclerMediaHolder;
import com.belnetec.picture.lib.util.PictureUtil;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** The in-app gallery grid: which picks it lets through, and picking from its cells. */
@RunWith(RobolectricTestRunner.class)
public class ImageRecyclerViewTest {

    /**
     * A started activity per test instance provides the context, the content view and the record
     * of started intents.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private ImageRecyclerView grid(SelectorConfig config) {
        ImageRecyclerView grid = new ImageRecyclerView(activity);
        // The config is set before any pick, because confirmSelect checks picks against it.
        grid.setConfig(config);
        return grid;
    }

    /** The grid on screen, loaded with album. */
    private ImageRecyclerView shownGrid(SelectorConfig config, ArrayList<LocalMedia> album) {
        // requestLoadData and then setAdapterData fill the adapter, and idling runs the posted
        // updates. Measuring and laying out at 1080x1920 creates the cells, so holders can be
        // found by position.
        ImageRecyclerView grid = grid(config);
        activity.setContentView(grid);
        grid.requestLoadData();
        grid.setAdapterData(album);
        shadowOf(Looper.getMainLooper()).idle();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static LocalMedia media(String name, String mimeType, long size, long duration) {
        LocalMedia media = LocalMedia.create();
        // The id comes from the name's hash, so the distinct names used here give distinct media;
        // path and real path are the same DCIM path.
        media.setId(name.hashCode());
        media.setPath("/sdcard/DCIM/" + name);
        media.setRealPath(media.getPath());
        media.setMimeType(mimeType);
        media.setSize(size);
        media.setDuration(duration);
        return media;
    }

    private static LocalMedia image(String name) {
        return media(name, "image/jpeg", 1000, 0);
    }

    private void assertRefused(ImageRecyclerView grid, LocalMedia media, String tips) {
        // The selection is copied before the call, so a refusal is checked against the earlier
        // contents rather than against the same list object.
        ArrayList<LocalMedia> before = new ArrayList<>(grid.getConfig().getSelectedResult());
        assertEquals(-1, grid.confirmSelect(media, false));
        assertEquals(before, grid.getConfig().getSelectedResult());
        assertEquals(tips, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void multiplePicksStopAtTheLimitAndASinglePickReplacesTheOneBefore() {
        SelectorConfig config = GalleryUtil.createDefaultConfig(false);
        config.maxSelectNum = 2;
        ImageRecyclerView grid = grid(config);
        LocalMedia a = image("a.jpg");
        LocalMedia b = image("b.jpg");
        LocalMedia c = image("c.jpg");
        // a and b fill the limit of 2, so c is refused. Passing true for the already picked a
        // removes it and returns 1, which frees room for c. The list keeps pick order: b, then c.
        assertEquals(0, grid.confirmSelect(a, false));
        assertEquals(0, grid.confirmSelect(b, false));
        assertRefused(grid, c, "最多只能选择2个");
        assertEquals(1, grid.confirmSelect(a, true));
        assertEquals(0, grid.confirmSelect(c, false));
        assertEquals(Arrays.asList(b, c), config.getSelectedResult());

        // The avatar picker: one at a time, the new pick taking the old one's place.
        SelectorConfig single = GalleryUtil.createDefaultConfig(false);
        // In single mode a second pick returns 0 and replaces the first instead of being refused.
        single.selectionMode = SelectModeConfig.SINGLE;
        single.maxSelectNum = 1;
        ImageRecyclerView avatarGrid = grid(single);
        assertEquals(0, avatarGrid.confirmSelect(a, false));
        assertEquals(0, avatarGrid.confirmSelect(b, false));
        assertEquals(Arrays.asList(b), single.getSelectedResult());
    }

    @Test
    public void picksOutOfBoundsOrOfTheOtherKindAreRefused() {
        // As the publishing screen sets it up: photos or one video of 5 to 60 seconds, at most 150 MB.
        SelectorConfig config = GalleryUtil.createDefaultConfig(true);
        config.chooseMode = SelectMimeType.ofAll();
        config.selectMaxFileSize = 150 * 1024 * 1024L;
        // Durations are in milliseconds: 5000 and 60000 for 5 and 60 seconds.
        config.selectMinDurationSecond = 5000;
        config.selectMaxDurationSecond = 60000;
        ImageRecyclerView grid = grid(config);
        // 3 s is under the 5 s minimum, 61 s is over the 60 s maximum and 151 MB is over the 150
        // MB cap, so all three are refused while nothing is picked.
        assertRefused(grid, media("short.mp4", "video/mp4", 1000, 3000), "视频不能短于5秒");
        assertRefused(grid, media("long.mp4", "video/mp4", 1000, 61000), "视频不能超过60秒");
        assertRefused(grid, media("big.jpg", "image/jpeg", 151 * 1024 * 1024L, 0), "文件不能超过150M");

        LocalMedia photo = image("photo.jpg");
        LocalMedia clip = media("clip.mp4", "video/mp4", 1000, 10000);
        assertEquals(0, grid.confirmSelect(photo, false));
        // With a photo picked, a video is refused. Removing the photo lets the clip in, and then a
        // second video goes over the one-video limit.
        assertRefused(grid, clip, "不能同时选择图片和视频");
        assertEquals(1, grid.confirmSelect(photo, true));
        assertEquals(0, grid.confirmSelect(clip, false));
        assertRefused(grid, media("clip2.mp4", "video/mp4", 1000, 20000), "最多只能选择1个视频");
    }

    @Test
    public void tappingACellsMarkPicksItAndNumbersIt() {
        SelectorConfig config = GalleryUtil.createDefaultConfig(true);
        config.selectorStyle = PictureUtil.setSelectorStyle(activity);
        ArrayList<LocalMedia> album = new ArrayList<>(Arrays.asList(image("1.jpg"), image("2.jpg"), image("3.jpg")));
        ImageRecyclerView grid = shownGrid(config, album);

        // The camera cell comes first, so the second photo is at position 2.
        assertNotNull(grid.getChildAt(0).findViewById(R.id.tvCamera));
        // Position 0 is the camera cell, so album index 1 sits at adapter position 2.
        BaseRecyclerMediaHolder cell = (BaseRecyclerMediaHolder) grid.findViewHolderForAdapterPosition(2);
        cell.btnCheck.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again lets the changed cell rebind, so the holder found next shows the new
        // state.
        grid.layout(0, 0, 1080, 1920);

        assertEquals(Arrays.asList(album.get(1)), config.getSelectedResult());
        TextView mark = ((BaseRecyclerMediaHolder) grid.findViewHolderForAdapterPosition(2)).tvCheck;
        assertTrue(mark.isSelected());
        // The mark shows the pick's order, 1 for the first pick.
        assertEquals("1", mark.getText().toString());
    }

    @Test
    public void aPhotoTakenFromTheCameraCellComesFirstAndIsPicked() throws Exception {
        SelectorConfig config = GalleryUtil.createDefaultConfig(true);
        ImageRecyclerView grid = shownGrid(config, new ArrayList<>(Arrays.asList(image("1.jpg"))));

        // Taps within 600 ms of the clock's start count as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.getChildAt(0).performClick();
        // The camera cell starts an image capture intent whose EXTRA_OUTPUT uri says where the
        // photo must be written.
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera app writes the photo where it was asked to, and the screen hands its result on.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty intent is enough, since the photo's path turns out to be the output uri the
        // grid chose, not anything in the intent.
        grid.dispatchHandleCamera(new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        LocalMedia photo = grid.getData().get(0);
        assertEquals(output.toString(), photo.getPath());
        // The new photo is placed at data index 0, ahead of 1.jpg, and is the only pick.
        assertEquals(2, grid.getData().size());
        assertEquals(Arrays.asList(photo), config.getSelectedResult());
    }
}
