/*
 * Runs the dynamics screens of a signed-in man against the session that SignedIn starts: he
 * publishes a text-only dynamic, finds it and likes it in the feed, follows the banner's route,
 * and finds the post with its like under My dynamics. Two more tests add a post through
 * DynamicServerManager first and check what a tap on its picture or video hands to the preview.
 * The screens fill in from server replies, so every step waits with await. The next activity is
 * built by hand from the intent that the shadow of the starting activity recorded.
 */
package com.belnetec.week8.logic.dynamic;

import static com.belnetec.week8.logic.SignedIn.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnetec.baselibrary.entity.AddDynamicBean;
import com.belnetec.common.repository.DynamicServerManager;
import com.belnetec.picture.lib.PicturePreviewConfig;
import com.belnetec.picture.lib.entity.PreviewMedia;
import com.belnetec.week8.R;
import com.belnetec.week8.logic.SignedIn;
import com.belnetec.week8.logic.dynamic.ui.MyDynamicActivity;
import com.belnetec.week8.logic.dynamic.ui.PublishNewsActivity;
import com.belnetec.week8.logic.main.MainActivity;
import com.belnetec.week8.logic.picture.PictureDynamicPreviewActivity;
import com.belnetec.week8.logic.vip.membercentre.ui.MemberCentreActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The dynamics tab (动态) of a signed-in man: he publishes a dynamic of text only, it shows in the
 * feed, his like counts, and My dynamics (from the mine tab) shows it with the like the server
 * counted. The feed's banner opens where the server routes it.
 */
@RunWith(RobolectricTestRunner.class)
public class DynamicScreenTest {

    /**
     * setUp assigns a new session for every test, signed in as a man (the final 1), and tearDown
     * stops it.
     */
    private SignedIn app;

    @Before
    public void setUp() throws Exception {
        app = SignedIn.start("13800138222", "阿杰", 1);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPublishedDynamicShowsInTheFeedAndInMyDynamicsWithItsLike() {
        // setup() runs the activity through create, start and resume, so its views can be found
        // right away.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dynamic_tab_item).performClick();
        await("the screen", () -> main.findViewById(R.id.bt_send_dynamic) != null);
        main.findViewById(R.id.bt_send_dynamic).performClick();
        // the server allows one more dynamic today, so the publish screen opens
        await("the screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the recorded intent off the list, unlike the
        // peekNextStartedActivity used while waiting.
        Intent publishIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(PublishNewsActivity.class.getName(), publishIntent.getComponent().getClassName());
        // Robolectric does not launch the activities that are started, so the publish screen is
        // built from the recorded intent.
        PublishNewsActivity publish = Robolectric.buildActivity(PublishNewsActivity.class, publishIntent).setup().get();
        ((EditText) publish.findViewById(R.id.edit)).setText("今天天气真好");
        publish.findViewById(R.id.bt_publish).performClick();
        // The screen finishes once the post is accepted, and waiting for that puts the feed checks
        // after the post.
        await("the screen", publish::isFinishing);

        // The search covers the whole window, so findViewById returns the first matching item,
        // which must be the new post.
        View feed = main.getWindow().getDecorView();
        await("the screen", () -> feed.findViewById(R.id.tv_title) != null);
        assertEquals("今天天气真好", ((TextView) feed.findViewById(R.id.tv_title)).getText().toString());
        View like = feed.findViewById(R.id.iv_fabulous);
        like.performClick();
        // The count is a child view of the like button; it reads 1 only once the click has been
        // handled, hence the wait.
        TextView likes = like.findViewById(R.id.combination_view_title_id);
        await("the screen", () -> "1".contentEquals(likes.getText()));
        // the feed's banner goes where the server's route says (会员特惠: the member centre)
        Banner<?, ?> banner = feed.findViewById(R.id.banner);
        // The banner's items come from the server, and the holder of the current page exists only
        // after layout, so each is waited for in turn.
        await("the banner", () -> banner.getRealCount() > 0);
        // The first child of the banner's ViewPager2 is its RecyclerView, and pages are found
        // through it by adapter position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        await("the banner", () -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);
        // SignedIn.tap gives back the intent that the tap on the page started.
        Intent route = SignedIn.tap(main, pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView);
        assertEquals(MemberCentreActivity.class.getName(), route.getComponent().getClassName());

        main.findViewById(R.id.mine_tab_item).performClick();
        await("the screen", () -> main.findViewById(R.id.cl_my_dynamic) != null);
        main.findViewById(R.id.cl_my_dynamic).performClick();
        await("the screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        // My dynamics is built from the intent that the entry on the mine tab started.
        Activity mine = Robolectric.buildActivity(MyDynamicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        View list = mine.findViewById(R.id.recycler);
        await("the screen", () -> list.findViewById(R.id.tv_title) != null);
        assertEquals("今天天气真好", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The like made in the feed shows here too, as the server counted it.
        assertEquals("1", ((TextView) list.findViewById(R.id.iv_fabulous).findViewById(R.id.combination_view_title_id)).getText().toString());
    }

    @Test
    public void aTapOnAPictureInTheFeedOpensItsPreview() {
        AddDynamicBean post = new AddDynamicBean();
        // Photos is a JSON array of paths, held in a string.
        post.setPhotos("[\"oss/static/avatar_man_1.png\"]");
        // The post is added before MainActivity is built, so the feed's first load can contain it.
        SignedIn.first(DynamicServerManager.addDynamic(post));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dynamic_tab_item).performClick();
        View feed = main.getWindow().getDecorView();
        // layOut lays out the screen so the list creates its items and the picture view can be
        // found.
        await("the picture", () -> SignedIn.layOut(main).findViewById(R.id.dynamic_image) != null);
        ((View) feed.findViewById(R.id.dynamic_image).getParent()).performClick();
        await("the preview", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PictureDynamicPreviewActivity.class.getName(), intent.getComponent().getClassName());
        // the preview opens on the tapped picture's page: its title "1 / 1" and the picture once loaded
        PictureDynamicPreviewActivity preview = Robolectric.buildActivity(PictureDynamicPreviewActivity.class, intent).setup().get();
        await("the page", () -> SignedIn.layOut(preview).findViewById(R.id.preview_image) != null);
        // The title shows page and total: the one picture is page 1 of 1.
        assertEquals("1 / 1", ((TextView) preview.findViewById(R.id.title)).getText().toString());
        ImageView picture = preview.findViewById(R.id.preview_image);
        // The transition name ends with the picture's path, which ties the preview page to the
        // picture that was tapped.
        assertTrue(picture.getTransitionName().endsWith("oss/static/avatar_man_1.png"));
        await("the picture", () -> picture.getDrawable() != null);
    }

    @Test
    public void aTapOnTheVideoOfADynamicWithAPictureHandsItToThePreviewAsAVideo() {
        AddDynamicBean post = new AddDynamicBean();
        post.setVideoUrl("oss/static/clip.mp4");
        // The post has both a video and a picture.
        post.setPhotos("[\"oss/static/avatar_man_1.png\"]");
        SignedIn.first(DynamicServerManager.addDynamic(post));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.dynamic_tab_item).performClick();
        View feed = main.getWindow().getDecorView();
        await("the video", () -> SignedIn.layOut(main).findViewById(R.id.dynamic_image) != null);
        ((View) feed.findViewById(R.id.dynamic_image).getParent()).performClick();
        await("the preview", () -> shadowOf(main).peekNextStartedActivity() != null);
        // the video goes first and is handed over as a video (item type 2), the picture after it
        assertEquals(2, ((PreviewMedia) PicturePreviewConfig.getPreviewMediaList().get(0)).getItemType());
        assertEquals(1, ((PreviewMedia) PicturePreviewConfig.getPreviewMediaList().get(1)).getItemType());
    }
}
